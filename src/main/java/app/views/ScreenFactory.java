package app.views;

/**
 * A screen's view factory as its constructor sets it (PaymentScreen.viewFactory): the number of
 * the view kind that the screen's host builds for it. The screens build their views themselves in
 * their injection hooks; this keeps which kind they asked for.
 */
public class ScreenFactory {
    public final int kind;

    public ScreenFactory(int kind) {
        this.kind = kind;
    }
}
