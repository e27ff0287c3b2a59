package app.presenter3;

import app.presenter2.ScreenView;

import focus.FocusState;

/**
 * The view of a screen that shows a title (the detail, order cancel, promo and menu screens).
 */
public interface PresenterView extends ScreenView {
    FocusState title();
}
