package app.email;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a contact to the platform's apps from the screens that offer to reach someone (the cancel
 * screen's CALL): a phone number opens the dialer with it.
 */
public final class EmailComposer {
    public final Context context;

    public EmailComposer(Context context) {
        this.context = context;
    }

    /** Opens the dialer with the phone filled in; without a phone there is no one to call and nothing opens. */
    public void setPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dial);
    }
}
