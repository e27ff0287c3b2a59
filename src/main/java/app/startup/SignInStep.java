/*
 * Step in the payment launch flow that opens the sign-in child flow when the connection's last
 * auth event calls for it. start maps lastEvent to a decision. startLogin launches the child
 * through a SignInSupplier and keeps the subscription in the controller's loginHandler, which
 * onStop cancels. The child listener either reconnects the connection manager or interrupts the
 * flow's steps, resets earlier steps and finishes them. It interrupts on sign-out, or when a
 * profile choice is still open.
 */
package app.startup;

import java.util.Objects;

import app.api.Bounds;
import app.api.ProfileList;
import app.controller.ChildController;
import app.dispatch.IndexedConsumer;
import app.dispatch3.ConnectionManager;
import app.flow.LocationFlowSupplier;
import app.handlers.ResultHandler;
import payment.card.CreditCardStepPresenter;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.session.CompletableSupplier;
import app.session.SessionProcessor;
import app.session.SessionResetAction;
import app.session.StateChangeAction;
import view.FlowView;

public final class SignInStep<TController extends LaunchFlow<TActor, TChildManager, TView>, TActor extends LocationBasePresenter<?>, TChildManager extends ChildManager, TView extends FlowView> extends PaymentStep<TController, TActor, TChildManager, TView> {
    public ChildController<TActor, TChildManager> child;
    public ConnectionManager.AuthEvent lastEvent;
    public String sessionId;

    /**
     * Each callback acts on the outer step's controller and connection manager, not on the child
     * controller.
     */
    public final ChildController.Listener childListener = new ChildController.Listener() {
        @Override
        public final void onSignedIn() {
            SignInStep.this.getConnectionManager().reconnect();
        }

        @Override
        public final void onSignedOut() {
            PaymentStep paymentStep = SignInStep.this;
            LaunchFlow controller = paymentStep.controller;
            // interrupted is set before the resets and the finish(true) call. Sign-out also resets
            // the auth step, which onProfileChanged leaves alone.
            controller.steps.interrupted = true;
            controller.dataStep.reset();
            paymentStep.controller.routeStep.reset();
            paymentStep.controller.authStep.reset();
            paymentStep.controller.steps.finish(true);
        }

        @Override
        public final io.reactivex.rxjava3.core.Completable reloadSession() {
            return SignInStep.this.controller.session.reload();
        }

        @Override
        public final io.reactivex.rxjava3.core.Completable resetSession() {
            PaymentStep paymentStep = SignInStep.this;
            SessionProcessor sessionProcessor = paymentStep.controller.session;
            // The sources run in sequence. First comes the deferred Completable from supplier kind
            // 1, which is only built on subscription. Then the reset and state-change actions run
            // on the connection manager.
            io.reactivex.rxjava3.core.CompletableSource[] sources = new io.reactivex.rxjava3.core.CompletableSource[2];
            CompletableSupplier completableSupplier = new CompletableSupplier(sessionProcessor, 1);
            sources[0] = io.reactivex.rxjava3.core.Completable.defer(completableSupplier);
            ConnectionManager connectionManager = sessionProcessor.connectionManager;
            Objects.requireNonNull(connectionManager);
            sources[1] = sessionProcessor.applyChange(new SessionResetAction(connectionManager, 2), new StateChangeAction(connectionManager, 1));
            io.reactivex.rxjava3.core.Completable merged = io.reactivex.rxjava3.core.Completable.concatArray(sources);
            // CompletableHide keeps callers from seeing the concrete operator chain.
            return new io.reactivex.rxjava3.internal.operators.completable.CompletableHide(merged);
        }

        @Override
        public final void onProfileChanged() {
            PaymentStep paymentStep = SignInStep.this;
            ProfileList profileList = paymentStep.getConnectionManager().profiles;
            Bounds selectedProfile = SignInStep.this.getConnectionManager().selectedProfile;
            // A missing profile list counts as zero profiles.
            int count = profileList != null ? profileList.count() : 0;
            // Example: two or more profiles always interrupt; one profile interrupts only when
            // none is selected yet; zero profiles, or one already selected, just reconnect.
            if (count > 1 || (selectedProfile == null && count == 1)) {
                LaunchFlow controller = paymentStep.controller;
                controller.steps.interrupted = true;
                controller.dataStep.reset();
                paymentStep.controller.routeStep.reset();
                paymentStep.controller.steps.finish(true);
                return;
            }
            paymentStep.getConnectionManager().reconnect();
        }

        @Override
        public final void onCancelled() {
        }
    };

    @Override
    public final String getTitle() {
        return "SignInStep";
    }

    /** Nothing to sign in while the connection is signed in: the flow passes the step. */
    @Override
    public final boolean isComplete() {
        return done || getConnectionManager().lastAuthEvent == ConnectionManager.AuthEvent.SignedIn;
    }

    @Override
    public final void onStop() {
        ChildController<TActor, TChildManager> child = this.child;
        if (child != null) {
            child.close();
        }
        // loginHandler holds the subscription set in startLogin, so cancelling it also disposes a
        // login that is still running.
        this.controller.loginHandler.cancel();
    }

    public SignInStep(CreditCardStepPresenter presenterRoot) {
        super(presenterRoot);
    }

    @Override
    public final void start() {
        // With no lastEvent, start opens nothing.
        ConnectionManager.AuthEvent method = this.lastEvent;
        boolean shouldStart = false;
        if (method != null) {
            int ordinal = method.ordinal();
            TController controller = this.controller;
            switch (ordinal) {
                // methods that open the sign-in flow without further checks
                case 2:
                case 3:
                case 4:
                case 5:
                case 10:
                case 11:
                case 13:
                case 14:
                case 16:
                case 17:
                case 19:
                    shouldStart = true;
                    break;
                case 12:
                    // For ordinal 12, login waits while loaded profiles exist and the data step
                    // has none chosen; a missing or empty list, or a chosen profile, starts login.
                    if (getConnectionManager().profiles != null && getConnectionManager().profiles.count() != 0 && !controller.dataStep.profileChosen) {
                        break;
                    }
                    shouldStart = true;
                    break;
                case 18:
                    // Ordinal 18 starts login only when the connect step is enabled and the
                    // controller has not shown connect yet.
                    if (controller.connectStep.enabled && !controller.connectShown) {
                        shouldStart = true;
                    }
                    break;
                default:
                    break;
            }
        }
        if (shouldStart) {
            startLogin(this.lastEvent);
        }
    }

    public final void startLogin(ConnectionManager.AuthEvent method) {
        // No launch happens while child is non-null or while canLaunch returns false.
        if (this.child == null && canLaunch()) {
            // onErrorComplete swallows errors from the launched flow. IndexedConsumer kind 10 runs
            // through doFinally on completion or disposal, and replacing the handler's
            // subscription lets onStop cancel the new one.
            this.controller.loginHandler.set(launch(new SignInSupplier(this, method), new ResultHandler(29, this)).onErrorComplete().doFinally(new IndexedConsumer(10, this)).subscribe());
        }
    }
}
