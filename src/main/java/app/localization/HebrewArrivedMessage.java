/*
 * Overrides only arrivedMessage with a fixed Hebrew text; other texts are inherited.
 */
package app.localization;

public final class HebrewArrivedMessage extends LocaleStrings {
    public HebrewArrivedMessage() {
        super(4);
    }

    @Override // app.localization.LocaleStrings
    public final String arrivedMessage() {
        return "הגעתם";
    }
}
