package compat;

import android.os.Build;

/** Checks of the Android version the app runs on. */
public final class Sdk {
    private Sdk() {
    }

    /**
     * True from Android 8.0 (API 26) on, where starting a service from the background may be
     * refused; the push intent is then handed on another way.
     */
    public static boolean isRecent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
