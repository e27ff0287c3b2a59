/*
 * Presenter contract that joins a view host, an action-to-intent processor and the legacy dialog
 * calls, adding start and stop, view and router setters, and loading and active flags.
 */
package app.mvp;

import app.presenter.core.PresenterHost;

import app.presenter2.PresenterContract;
import app.presenter2.BaseView;

import org.jetbrains.annotations.NotNull;

public interface MvpPresenter<TView extends PresenterContract, TAction extends Action, TIntent extends Intent2> extends PresenterHost<TView>, ActionProcessor<TAction, TIntent>, LegacyScreen {

    void start();

    void stop();

    TView getView();

    void setView(final TView view);

    void setRouter(@NotNull final BaseView.Router router);
    boolean isLoading();

    boolean isActive();
}
