/*
 * Supplies a fixed Italian arrival text, overriding only arrivedMessage from LocaleStrings2.
 */
package app.localization;

public final class ItalianArrivedMessage extends LocaleStrings2 {

    public ItalianArrivedMessage() {
        super(7);
    }

    @Override
    public final String arrivedMessage() {
        return "Sei arrivato";
    }
}
