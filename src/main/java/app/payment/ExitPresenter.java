/*
 * Drives a screen whose only action is leaving. The interactor is built from the activity's
 * dependencies, an EXIT intent finishes the presenter, and any other intent does nothing.
 */
package app.payment;

import app.presenter.BasePresenter;
import app.component.ScreenComponent;
import app.exit.ExitInteractor;
import app.order.OrderState;
import app.order.WalletAction;
import app.inject.NullChecks;
import app.intent.ExitIntent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.session.ProcessorRegistry;

public final class ExitPresenter extends BasePresenter<ExitInteractor> {

    public ExitPresenter(final ProcessorRegistry<OrderState, WalletAction> nav) {
        super(nav);
    }

    @Override
    public final void createInteractor(final ScreenComponent component) {
        final Dependencies parent = component.activity.dependencies();
        NullChecks.check(parent);
        view = new ExitInteractor(parent);
    }

    @Override
    public final void handleAction(final Intent2 intent) {
        final ExitIntent dataIntent = (ExitIntent) intent;
        // Intents of any other action fall through without effect.
        if (dataIntent.type == ExitIntent.Action.EXIT) {
            finish();
        }
    }
}
