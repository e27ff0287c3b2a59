package paymentlogic;

import graph.ServiceGraph;

/** The source of the payment screen's methods: the payment service of the graph it is built over. */
public final class PaymentMethodsSource {
    public final ServiceGraph graph;

    public PaymentMethodsSource(ServiceGraph graph) {
        this.graph = graph;
    }
}
