package app.ui;

/**
 * A screen's options, by kind (app.payment.HomePresenter keeps kind 22 as its options). No caller
 * reads them yet, so they carry their kind alone.
 */
public final class ScreenOptions {
    public final int kind;

    public ScreenOptions(int kind) {
        this.kind = kind;
    }
}
