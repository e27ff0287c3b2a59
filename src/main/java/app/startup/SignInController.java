package app.startup;

import app.controller.ChildController;
import app.dispatch3.ConnectionManager;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import view.FlowPresenter;

/**
 * The phone sign-in flow that SignInStep opens over the launch flow (SignInSupplier) when the
 * connection asks for a sign-in: it follows the session's auth events (a completed sign-in or a
 * sign-out ends it, see ChildController).
 */
public final class SignInController<TActor, TChildManager extends ChildManager> extends ChildController<TActor, TChildManager> {
    /** The auth event the sign-in was opened for (PhoneRequired: no stored sign-in). */
    public final ConnectionManager.AuthEvent reason;

    public SignInController(ProcessorRegistry processorRegistry, Listener listener, ConnectionManager.AuthEvent reason) {
        super(processorRegistry, listener);
        this.reason = reason;
        this.direction = Transition.Direction.RIGHT_TO_LEFT;
    }

    @Override
    public MvpPresenter createPresenter(Dependencies deps) {
        return new FlowPresenter(deps);
    }

    @Override
    public void allowLaunch() {
        trace("allowLaunch");
    }

    @Override
    public void handleIntent(Intent2 intent) {
        trace("handleIntent " + intent.payload);
    }
}
