package app.events;

/** The promo code screen's state events. */
public final class PromoState {
    private PromoState() {
    }

    /** A code typed in, with the value it was entered for (app.form.PropertyGetter kind 25). */
    public static final class Input {
        public final String code;
        public final Object value;

        public Input(String code, Object value) {
            this.code = code;
            this.value = value;
        }
    }
}
