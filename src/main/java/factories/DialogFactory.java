package factories;

import app.views.ScreenFactory;

/** The view factory of a screen shown as a dialog (MenuPresenter, PlacePresenter): see ScreenFactory. */
public final class DialogFactory extends ScreenFactory {
    public DialogFactory(int kind) {
        super(kind);
    }
}
