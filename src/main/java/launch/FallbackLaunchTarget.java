/*
 * Always available: its primary intent opens the app's store page in a browser, and its fallback
 * opens the system settings page for this app. Both intents are built from the context's package
 * name.
 */
package launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import org.jetbrains.annotations.NotNull;

/** The app's store page in the browser; always available. Its fallback is the app's settings page. */
public final class FallbackLaunchTarget implements LaunchTarget {
    /**
     * PreferredLaunchTarget uses this same web page as its fallback. FLAG_ACTIVITY_NEW_TASK lets
     * the intent start from a context that is not an activity.
     */
    static Intent webPage(Context context) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public boolean isAvailable() {
        // Unlike PreferredLaunchTarget's class lookup, this target needs no particular library in
        // the build.
        return true;
    }

    @Override
    public Intent createPrimaryIntent(@NotNull Context context) {
        return webPage(context);
    }

    @Override
    public Intent createFallbackIntent(@NotNull Context context) {
        // The app details settings action takes a "package" URI whose part is the package name.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
