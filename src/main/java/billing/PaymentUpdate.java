package billing;

/**
 * A payment stream's value as a step mapper (app.route.StepMappers) unwraps it: what it carries,
 * or null when it carries nothing. The ride screen's route documents come in it too
 * (app.ridestate.RouteDocuments, StepMappers 24).
 */
public final class PaymentUpdate {
    public final Object payload;

    public PaymentUpdate(Object payload) {
        this.payload = payload;
    }
}
