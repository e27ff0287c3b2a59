package effects;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class CheckoutEffect {
    private CheckoutEffect() {
    }

    public enum FieldError {
        INVALID_EMAIL,
        REQUIRED_EMAIL,
        REQUIRED_SURNAME,
        REQUIRED_NAME,
        REQUIRED_PHONE_NUMBER,
        INVALID_PHONE_NUMBER
    }

    public enum Command {
        SHOW_ACCOUNT_INFO_ERROR
    }
}
