package lifecycle;

import android.content.Context;

/** The application's lifecycle (foreground, background) as seen through its context. */
public final class AppLifecycleSource {
    public final Context context;

    public AppLifecycleSource(Context context) {
        this.context = context;
    }
}
