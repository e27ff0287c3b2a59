package app.features;

import org.jetbrains.annotations.NotNull;

/** Told when a feature's host attaches to the screen and when it goes away. */
public interface FeatureCallback<T> {
    void onAttached(@NotNull T host);

    void onDetached(@NotNull T host);
}
