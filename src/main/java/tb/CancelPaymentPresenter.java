package tb;

/** The screen of cancelling a card's 3-D Secure check (TaggedDispatcher 3: a failure is logged and shown). */
public final class CancelPaymentPresenter extends BasePresenter {
}
