package app.mvp;

import app.localization.LocalizationManager;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.screen.ScreenPresenter;
import app.ui.PaymentScreen;

/**
 * The view presenter of a screen that a flow runs (the code-entry screen's, app.comms.ObjectFactory
 * 6): once attached to its screen, each intent of its view goes to the screen as the action of the
 * same type and payload (ScreenPresenter.handleAction). TView is the view it shows.
 */
public abstract class FlowPresenter<TView, TAction extends Action, TIntent extends Intent2>
        extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, TAction, TIntent, LocalizationManager> {
    /** The screen it is attached to; null until attachTo. */
    public ScreenPresenter<?, ?, ?> screen;

    public FlowPresenter(Dependencies dependencies) {
        super(dependencies);
    }

    /** Hands the view's intents to the screen for as long as the screen lives. */
    public void attachTo(ScreenPresenter<?, ?, ?> screen) {
        this.screen = screen;
        screen.subscriptions.add(getIntents().subscribe(intent -> screen.handleAction(PaymentScreen.actionOf(intent.type, intent.payload))));
    }
}
