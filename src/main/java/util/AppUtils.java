package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Facts about the running app; the application hands its context over at start (init). */
public final class AppUtils {

    private static volatile Context appContext;

    private AppUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The application context, or null before init. */
    public static Context context() {
        return appContext;
    }

    /** Whether the app was built debuggable; false before init. */
    public static boolean isDebuggable() {
        Context context = appContext;
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
