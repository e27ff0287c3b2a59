package app.presenter2;

/**
 * The view of one screen, shown and driven by a screen presenter.
 */
public interface ScreenView extends BaseView {
}
