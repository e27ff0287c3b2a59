/*
 * Overrides only the arrival text with English, inheriting the rest from LocaleStrings2.
 */
package app.localization;

public final class ArrivedStatus extends LocaleStrings2 {
    public ArrivedStatus() {
        super(9);
    }

    @Override
    public final String arrivedMessage() {
        return "You have arrived";
    }
}
