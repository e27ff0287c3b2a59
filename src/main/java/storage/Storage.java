package storage;

import android.content.Context;

/** The app's private storage: the context whose files and preferences the stores keep. */
public final class Storage {
    public final Context context;

    public Storage(Context context) {
        this.context = context;
    }
}
