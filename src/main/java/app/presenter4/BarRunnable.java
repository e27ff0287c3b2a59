package app.presenter4;

import bars.BottomBarLayout;

/**
 * Steps of a bottom bar posted to its view's queue, picked by kind. 1: the bar's view, added
 * invisible, is attached now: it is made visible and its callbacks hear that it is shown.
 */
public final class BarRunnable implements Runnable {
    public final int kind;
    public final BottomBarLayout<?> bar;

    public BarRunnable(int kind, BottomBarLayout<?> bar) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("BarRunnable kind " + kind + " is not a bar step");
        }
        bar.onShown();
    }
}
