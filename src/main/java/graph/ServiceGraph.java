package graph;

/**
 * The payment services of the session as the payment screen takes them from its dependencies
 * (app.mvp.Dependencies.serviceGraph()): the service that keeps the payment methods and the
 * selected one (a paymentsimpl.PaymentsServiceImpl).
 */
public final class ServiceGraph {
    public final Object service;

    public ServiceGraph(Object service) {
        this.service = service;
    }
}
