/*
 * Supplies the Romanian arrival message, overriding only arrivedMessage of LocaleStrings.
 */
package app.localization;

public final class RomanianArrivedStatus extends LocaleStrings {
    public RomanianArrivedStatus() {
        super(11);
    }

    @Override
    public String arrivedMessage() {
        return "Ați sosit";
    }
}
