package flows;

/** The flow that brings orders in (app.payment.SwitchFunction 5): through its interactor. */
public final class OrderFlow {
    public final OrderInteractor interactor;

    public OrderFlow(OrderInteractor interactor) {
        this.interactor = interactor;
    }
}
