/*
 * Supplies a fixed Arabic arrival text, overriding only arrivedMessage from LocaleStrings2.
 */
package app.localization;

public final class ArabicArrivedMessage extends LocaleStrings2 {

    public ArabicArrivedMessage() {
        super(0);
    }

    @Override
    public final String arrivedMessage() {
        return "لقد وصلت";
    }
}
