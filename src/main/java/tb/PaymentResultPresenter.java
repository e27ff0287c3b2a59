package tb;

/** The screen of the payment's result (TaggedDispatcher 4: success or failure is shown). */
public final class PaymentResultPresenter extends BasePresenter {
}
