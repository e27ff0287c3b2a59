package app.startup;

import java.util.function.Supplier;

import app.dispatch3.ConnectionManager;

/**
 * Builds the sign-in flow that the launch flow's SignInStep opens over the flow, for the auth event
 * that asked for it; the step keeps it as its open child until the sign-in ends.
 */
public final class SignInSupplier implements Supplier {
    public final SignInStep step;
    public final ConnectionManager.AuthEvent event;

    public SignInSupplier(SignInStep signInStep, ConnectionManager.AuthEvent event) {
        this.step = signInStep;
        this.event = event;
    }

    @Override
    public final Object get() {
        SignInStep signInStep = this.step;
        SignInController child = new SignInController<>(signInStep.controller.processorRegistry, signInStep.childListener, this.event);
        child.sessionId = signInStep.sessionId;
        signInStep.child = child;
        return child;
    }
}
