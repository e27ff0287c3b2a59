package app.text;

import app.payment.PaymentCardPresenter;

/** Reads what the user typed into the card's CVV field. */
public final class TextParser {
    private TextParser() {
    }

    /** Whether the text is a whole CVV (three or four digits); null, as from an empty field, is not. */
    public static Boolean parse(String text) {
        return text != null && PaymentCardPresenter.CVV_PATTERN.matcher(text).matches();
    }
}
