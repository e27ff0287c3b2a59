package app.base;

import app.views.ScreenFactory;

/** A screen's view factory under the name some screens set it by: the view kind they ask for. */
public final class IntLayoutFactory extends ScreenFactory {
    public IntLayoutFactory(int kind) {
        super(kind);
    }
}
