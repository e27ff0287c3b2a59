package app.items;

import app.views.ScreenFactory;

/** The view factory of a screen built from items (OnboardingPresenter, TripCompletePresenter): see ScreenFactory. */
public final class ItemFactory extends ScreenFactory {
    public ItemFactory(int kind) {
        super(kind);
    }
}
