package app.startup;

import app.contract.PhoneContract;
import app.controller.Controller;
import app.mvp.ActionProcessor;
import app.phone.PhoneNumber;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

/**
 * Base of the phone entry screen of the phone sign-in (AuthPresenter.phonePresenter): it asks for
 * a code for the entered number (lastRequest), shows its loading and its errors on its view
 * presenter, and keeps the retry of a failed request.
 */
public abstract class PhoneVerificationPresenter extends Controller {
    /** The number of the last code request. */
    public PhoneNumber lastRequest;
    /** What "try again" runs after a failed request, or null. */
    public RetryHandler retryHandler;
    public boolean loading;

    public PhoneVerificationPresenter(ProcessorRegistry processorRegistry) {
        super(processorRegistry);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final void setRetryHandler(RetryHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    /** Tells the view presenter an event of the phone screen with its payload. */
    public final void postEvent(PhoneContract.Event event, Object payload) {
        Object presenter = getPresenter();
        if (presenter instanceof ActionProcessor) {
            ((ActionProcessor) presenter).dispatch(PaymentScreen.actionOf(event, payload));
        } else {
            logger.debug("{} has no view presenter for {}", getClass().getSimpleName(), event);
        }
    }

    /** The retry of one request: running it runs the action again for that request. */
    public final class RetryHandler implements Runnable {
        public final Runnable action;
        public final PhoneNumber request;

        public RetryHandler(Runnable action, PhoneNumber request) {
            this.action = action;
            this.request = request;
        }

        @Override
        public final void run() {
            lastRequest = request;
            retryHandler = null;
            action.run();
        }
    }
}
