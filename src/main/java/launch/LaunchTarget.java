/*
 * Describes a target that reports whether it can be used and builds a primary and a fallback
 * intent, and picks one shared target when the class loads. The nested LaunchTargets holder builds
 * the candidates in a fixed order and keeps the first one that reports itself available; DEFAULT
 * points to that holder's single instance.
 */
package launch;

import android.content.Context;
import android.content.Intent;

import app.geo.util.ListUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LaunchTarget {

    @NotNull LaunchTargets DEFAULT = LaunchTarget.LaunchTargets.INSTANCE;

    boolean isAvailable();

    Intent createPrimaryIntent(@NotNull Context context);

    Intent createFallbackIntent(@NotNull final Context context);

    final class LaunchTargets {
        public static final LaunchTarget.LaunchTargets INSTANCE = new LaunchTarget.LaunchTargets();
        public static final @NotNull List<LaunchTarget> targets;
        public static final LaunchTarget available;

        static {
            // Order matters: the preferred target is asked first, so the fallback can be chosen
            // only when the preferred one reports itself unavailable.
            targets = ListUtils.listOf(new LaunchTarget[]{
                new PreferredLaunchTarget(),
                new FallbackLaunchTarget()
            });

            // First target that reports itself available, or null if none does.
            LaunchTarget found = null;
            for (LaunchTarget target : targets) {
                if (target.isAvailable()) {
                    found = target;
                    break;
                }
            }
            // Fixed once, at class initialization, so a target whose availability changes later is
            // not picked up again.
            available = found;
        }
    }
}
