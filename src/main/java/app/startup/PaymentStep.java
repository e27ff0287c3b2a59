package app.startup;

import app.dispatch3.ConnectionManager;
import payment.card.CreditCardStepPresenter;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import step.Step;
import view.FlowView;

/**
 * A launch-flow step that does its work through the flow (its controller): the registry starts
 * it when it becomes current, and it finishes when its work is done, so the flow moves on.
 */
public abstract class PaymentStep<TController extends LaunchFlow<TActor, TChildManager, TView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TView extends FlowView> extends Step {
    public final TController controller;

    /** The step's running work; cleared when the flow leaves the step. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Set by finish, cleared by reset. */
    public boolean done;

    public PaymentStep(CreditCardStepPresenter presenterRoot) {
        this.controller = (TController) (Object) presenterRoot;
    }

    /** The step's work, run each time the flow enters the step. */
    public abstract void start();

    @Override
    public void onStart() {
        start();
    }

    @Override
    public void onExit() {
        onStop();
    }

    /** The flow left the step: its pending work is dropped. */
    public void onStop() {
        disposables.clear();
    }

    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public boolean isComplete() {
        return done;
    }

    /** Marks the work done; when the step is the current one, the flow moves on. */
    public final void finish() {
        done = true;
        if (registry != null && registry.current == this) {
            registry.advance();
        }
    }

    /** Lets the flow move on from this step once it is complete; an open step stays current. */
    public final void runNext() {
        if (registry != null) {
            registry.advance();
        }
    }

    /** Makes the step run again the next time the flow reaches it. */
    public final void reset() {
        done = false;
        started = false;
    }

    /**
     * Screens are opened while the flow runs (some step is current) and the user has not left it:
     * the sign-in opens over the step the flow waits at (LaunchFlow, a phone is required).
     */
    public final boolean canLaunch() {
        return registry != null && registry.current != null && !registry.interrupted;
    }

    public final ConnectionManager getConnectionManager() {
        return controller.session.connectionManager;
    }

    /** Opens a child screen of the flow; the handler gets its result. */
    public final Maybe launch(Object supplier, Object handler) {
        return controller.childLauncher.launch(controller, supplier, handler);
    }
}
