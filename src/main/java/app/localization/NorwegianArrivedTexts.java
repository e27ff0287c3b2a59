/*
 * Overrides only arrivedMessage, returning the Norwegian phrase for "you have arrived".
 */
package app.localization;

public final class NorwegianArrivedTexts extends LocaleStrings2 {
    public NorwegianArrivedTexts() { super(10); }
    @Override
public final String arrivedMessage() {
        return "Du har ankommet";
    }
}
