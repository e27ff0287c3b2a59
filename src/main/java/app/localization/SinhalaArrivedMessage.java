/*
 * Supplies a fixed Sinhala arrival text, overriding only arrivedMessage from LocaleStrings.
 */
package app.localization;

public final class SinhalaArrivedMessage extends LocaleStrings {

    public SinhalaArrivedMessage() {
        super(12);
    }

    @Override
    public final String arrivedMessage() {
        return "ඔබ පැමිණ ඇත";
    }
}
