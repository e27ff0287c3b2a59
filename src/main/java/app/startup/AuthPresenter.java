package app.startup;

import app.controller.ChildController;
import app.controller.ChildLauncher;
import app.contract.AuthContract;
import app.mvp.ActionProcessor;
import app.phone.PhoneCountry;
import app.session.ProcessorRegistry;
import app.ui.PaymentScreen;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Base of the sign-in screen's flow, opened over the launch flow (a ChildController): it signs in
 * by the chosen method ("phone" opens the code screen as its child), hands the sign-in's result on
 * through resultSubject, shows its loading and errors on its view presenter, and starts again after
 * a failed sign-in while a child is open.
 */
public abstract class AuthPresenter extends ChildController {
    /** The sign-in's result (the session's permit), once the server gave one. */
    public final PublishSubject<Object> resultSubject = PublishSubject.create();
    /** Requests of the sign-in that end with it (restart drops them). */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The children (the code screen) that this flow opened: the one opened last is active. */
    public final ChildLauncher host;
    public final AuthLogger authLogger = new AuthLogger();
    /** The sign-in method: "phone" signs in by a code sent to the phone. */
    public String authMethod = "phone";
    /** The phone entry screen, while it is open. */
    public PhoneVerificationPresenter phonePresenter;
    public boolean loading;
    /** Set when the flow is left: answers that arrive later are dropped. */
    public boolean closed;

    public AuthPresenter(ProcessorRegistry processorRegistry, Listener listener) {
        super(processorRegistry, listener);
        this.host = childLauncher;
    }

    /** Starts the sign-in: asks for what the chosen method needs. */
    public abstract void start();

    /** Starts the sign-in again: what the failed one still runs is dropped. */
    public void restart() {
        disposables.clear();
        setLoading(false);
        start();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Tells the view presenter an event of the sign-in screen with its payload. */
    public final void postEvent(AuthContract.Event event, Object payload) {
        Object presenter = getPresenter();
        if (presenter instanceof ActionProcessor) {
            ((ActionProcessor) presenter).dispatch(PaymentScreen.actionOf(event, payload));
        } else {
            logger.debug("{} has no view presenter for {}", getClass().getSimpleName(), event);
        }
    }

    /** The child kept under the id (the code screen) is shown: its view presenter, in its activity. */
    public final void showChild(Integer id) {
        trace("showChild " + id);
        Object child = childLauncher.child(id);
        if (child instanceof VerificationPresenter) {
            VerificationPresenter<?, ?, ?> screen = (VerificationPresenter<?, ?, ?>) child;
            app.mvp.MvpPresenter presenter = screen.createPresenter(context.flowModule.dependencies.get());
            screen.onStart();
            showScreen(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, presenter, screen.getTransitionDirection());
        }
    }

    /** The flow is destroyed: answers that arrive later are dropped. */
    @Override
    public void onDestroy() {
        closed = true;
        disposables.dispose();
        super.onDestroy();
    }

    /** What the sign-in's log records about the attempt (the chosen country of the phone). */
    public static final class AuthLogger {
        public PhoneCountry phoneCountry;
    }
}
