package app.state;

import app.presenter.core.PresenterHost;

/**
 * The owner of a screen's state (app.presenter3.ScreenState): the presenter that builds it and
 * tells it when its view comes and goes.
 */
public interface StateOwner<TView> extends PresenterHost<TView> {
}
