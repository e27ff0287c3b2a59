/*
 * Overrides only arrivedMessage with a fixed Thai text; everything else is inherited from
 * LocalizedStrings.
 */
package app.localization;

public final class ThaiArrivedMessage extends LocalizedStrings {
    public ThaiArrivedMessage() {
        super(13);
    }

    @Override // localization.TranslatedStrings
    public final String arrivedMessage() {
        return "คุณได้มาถึงแล้ว";
    }
}
