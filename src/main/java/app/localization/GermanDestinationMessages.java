/*
 * Overrides only arrivedMessage with a fixed German text; other texts come from the superclass.
 */
package app.localization;

public final class GermanDestinationMessages extends LocaleStrings2 {
    public GermanDestinationMessages() {
        super(5);
    }

    @Override
    public String arrivedMessage() {
        return "Zielort erreicht";
    }
}
