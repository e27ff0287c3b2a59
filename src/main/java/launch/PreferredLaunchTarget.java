package launch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

/**
 * The app's page in the store app (market://), for builds that carry Play services; its fallback
 * is the same page on the web.
 */
public final class PreferredLaunchTarget implements LaunchTarget {
    @Override
    public boolean isAvailable() {
        try {
            Class.forName("com.google.android.gms.common.api.ApiException");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public Intent createPrimaryIntent(@NotNull Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public Intent createFallbackIntent(@NotNull Context context) {
        return FallbackLaunchTarget.webPage(context);
    }
}
