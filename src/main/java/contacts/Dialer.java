package contacts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the phone's dialer on a number (the SOS screen's call). */
public final class Dialer {
    public final Context context;

    public Dialer(Context context) {
        this.context = context;
    }

    /** Starts the dialer with the number filled in; the user places the call. */
    public void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
