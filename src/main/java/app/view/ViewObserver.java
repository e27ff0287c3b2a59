package app.view;

import org.jetbrains.annotations.NotNull;

/** Told when a screen's view is attached to its holder and when it is detached again. */
public interface ViewObserver<T> {
    void onAttach(@NotNull T view);

    void onDetach(@NotNull T view);
}
