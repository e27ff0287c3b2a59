package screens;

import app.actions.WebAction;
import app.base.IntLayoutFactory;
import app.checks.Checks;
import app.commands.WebCommand;
import app.di.AppComponent;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.order.OrderState;
import app.order.WalletAction;
import app.presenter.BasePresenter;
import app.session.ProcessorRegistry;
import app.web.WebModel;
import app.web.WebPage;
import io.reactivex.rxjava3.core.Completable;
import vc.PaymentEvent;

/**
 * A card payment's 3-D Secure page (app.task.PaymentCall kind 2, for a wallet top-up): it shows the
 * bank's page; when the passenger is done with it, the payment's request is completed at the
 * server and the screen closes with whether that passed (results, read by
 * ride.flow.FunctionalAdapter kind 4). Cancelling closes it with results false.
 */
public final class ResultScreen extends BasePresenter<WebModel> {
    /** Completes the payment's request at the server once the page is done. */
    public final Completable completion;
    /** Whether the check passed; null until the screen has closed. */
    public Boolean results;

    public ResultScreen(ProcessorRegistry<OrderState, WalletAction> registry, String url, Completable completion) {
        super(registry);
        this.completion = completion;
        viewFactory = new IntLayoutFactory(23);
        emit(WebCommand.Type.POST_URL, new WebPage(url, null));
    }

    @Override
    public final void handleAction(Intent2 action) {
        if (action instanceof PaymentEvent) {
            // CANCEL_3DS: the passenger gave up the check
            close(false);
        } else if (action instanceof WebAction && ((WebAction.Type) action.type).ordinal() == 0) {
            // the page is left: complete the request, and close with its outcome
            disposables.add(completion.subscribe(() -> close(true), error -> {
                logger.error("3-D Secure request failed.", error);
                close(false);
            }));
        } else if (action instanceof WebAction) {
            // a link followed inside the page loads in place
            emit(WebCommand.Type.POST_URL, new WebPage((String) action.payload, null));
        }
    }

    private void close(boolean passed) {
        results = passed;
        finish();
    }

    @Override
    public final void injectDependencies(AppComponent dependencies) {
        Dependencies deps = dependencies.core.dependencies();
        Checks.checkNotNull(deps);
        view = new WebModel(deps);
    }
}
