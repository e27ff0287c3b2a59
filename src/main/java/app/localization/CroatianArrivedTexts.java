/*
 * Overrides only the arrival text with a Croatian phrase and passes 11 to its superclass.
 */
package app.localization;

public final class CroatianArrivedTexts extends LocalizedStrings {
    public CroatianArrivedTexts() { super(11); }
    @Override public String arrivedMessage() { return "Stigli ste"; }
}
