/*
 * Supplies the Estonian arrival phrase and takes every other text from LocaleStrings.
 */
package app.localization;

public final class EstonianArrivedTexts extends LocaleStrings {
    public EstonianArrivedTexts() { super(2); }
    @Override public String arrivedMessage() { return "Olete kohale jõudnud"; }
}
