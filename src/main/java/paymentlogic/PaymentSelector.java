package paymentlogic;

import app.api2.PaymentOption;
import graph.ServiceGraph;
import io.reactivex.rxjava3.core.Completable;
import paymentsimpl.PaymentsServiceImpl;
import state.PaymentSelection;

/** Selects a payment option for a payment request through the graph's payment service. */
public final class PaymentSelector {
    public final ServiceGraph graph;

    public PaymentSelector(ServiceGraph graph) {
        this.graph = graph;
    }

    /** Completes once the service took the option; fails when the service does not offer it. */
    public Completable select(PaymentSelection request, PaymentOption option) {
        return ((PaymentsServiceImpl) graph.service).select(option);
    }
}
