package app.views;

/** The view factory of a screen that shows a list (FilterPresenter, PreorderPresenter): see ScreenFactory. */
public final class ListFactory extends ScreenFactory {
    public ListFactory(int kind) {
        super(kind);
    }
}
