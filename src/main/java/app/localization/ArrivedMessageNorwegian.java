/*
 * Overrides only arrivedMessage, with a fixed Norwegian sentence; every other text is inherited.
 */
package app.localization;

public final class ArrivedMessageNorwegian extends LocaleStrings {
    public ArrivedMessageNorwegian() {
        super(1);
    }

    @Override // app.localization.LocaleStrings
    public final String arrivedMessage() {
        return "Du er ankommet";
    }
}
