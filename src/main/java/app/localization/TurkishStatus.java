package app.localization;

/**
 * Only arrivedMessage is replaced here. Every other text comes from the superclass.
 */
public final class TurkishStatus extends LocaleStrings {
    public TurkishStatus() {
        super(14);
    }

    @Override
    public final String arrivedMessage() {
        return "Ulaştınız";
    }
}
