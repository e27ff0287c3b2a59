package app.items;

import app.views.ScreenFactory;

/** The view factory of a screen that shows a list of items (PreorderPresenter): see ScreenFactory. */
public final class ListFactory extends ScreenFactory {
    public ListFactory(int kind) {
        super(kind);
    }
}
