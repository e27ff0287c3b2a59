package app.viewstate;

/** What the wallet top-up presenter publishes to its view. */
public final class PaymentInfoState {
    private PaymentInfoState() {
    }

    public enum Event {
        SHOW_PROGRESS,
        ENABLE_CONFIRM,
        SHOW_GOPAY_DIALOG,
        SHOW_ERROR_ON_TOP_UP,
        REQUEST_CARD_CVV
    }
}
