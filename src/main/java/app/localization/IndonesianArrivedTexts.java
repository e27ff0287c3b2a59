/*
 * Supplies the Indonesian arrival phrase and takes all other texts from LocalizedStrings.
 */
package app.localization;

public final class IndonesianArrivedTexts extends LocalizedStrings {
    public IndonesianArrivedTexts() { super(9); }
    @Override public String arrivedMessage() { return "Anda telah tiba"; }
}
