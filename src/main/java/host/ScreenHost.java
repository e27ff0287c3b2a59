package host;

import callbacks.ViewCallback;

import screens.Screen;

/**
 * What holds a screen and its presenter (base.BasePresenter): the state the screen was opened
 * with, the saved state, key and storage it keeps across restarts, the shared map (acquired while
 * the screen shows it, with listeners told when its view comes and goes), and showing the screen
 * with an animation or again for a new step.
 */
public interface ScreenHost<TState, TResult> {
    TState getState();

    Object getSavedState();

    String getScreenKey();

    Object getStorage();

    void acquireMap();

    void releaseMap();

    void addMapListener(ViewCallback<?> listener, boolean notifyNow);

    void removeMapListener(ViewCallback<?> listener);

    void show(Screen.Animation animation);

    void refresh(Object step);
}
