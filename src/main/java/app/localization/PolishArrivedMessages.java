/*
 * Overrides only arrivedMessage with a fixed Polish text; other texts are inherited.
 */
package app.localization;

public final class PolishArrivedMessages extends LocaleStrings {
    public PolishArrivedMessages() {
        super(9);
    }

    @Override
    public String arrivedMessage() {
        return "Jesteś na miejscu";
    }
}
