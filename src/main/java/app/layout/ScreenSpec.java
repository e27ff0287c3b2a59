package app.layout;

/**
 * The layout a screen asks its host for, as its constructor sets it (app.presenter.BasePresenter
 * .screenSpec; 24: the waypoint screen's): the number of the layout kind.
 */
public final class ScreenSpec {
    public final int kind;

    public ScreenSpec(int kind) {
        this.kind = kind;
    }
}
