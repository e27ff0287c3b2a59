package sources;

import android.content.Context;

/** The source of the info bottom drawer's content, read through the given context. */
public final class InfoBottomDrawerSource {
    public final Context context;

    public InfoBottomDrawerSource(Context context) {
        this.context = context;
    }
}
