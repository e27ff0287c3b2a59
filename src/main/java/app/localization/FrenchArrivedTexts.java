/*
 * Overrides only arrivedMessage, returning the French phrase for "you have arrived".
 */
package app.localization;

public final class FrenchArrivedTexts extends LocalizedStrings {
    public FrenchArrivedTexts() { super(4); }
    @Override
public final String arrivedMessage() {
        return "Vous êtes arrivé";
    }
}
