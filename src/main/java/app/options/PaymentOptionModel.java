package app.options;

/**
 * The payment options a screen offers (app.screen.MultiFunctionAdapter's default test passes every
 * option but a credit card that is enabled).
 */
public final class PaymentOptionModel {
    private PaymentOptionModel() {
    }

    /** One option: its kind. */
    public static class PaymentOption {
        public final PaymentType type;

        public PaymentOption(PaymentType type) {
            this.type = type;
        }
    }

    /** A credit card option, which may be switched off. */
    public static class CardOption extends PaymentOption {
        public final boolean enabled;

        public CardOption(boolean enabled) {
            super(PaymentType.CREDIT_CARD);
            this.enabled = enabled;
        }
    }
}
