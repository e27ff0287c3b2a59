/*
 * Supplies one fixed arrival text by overriding arrivedMessage; every other text comes from the
 * superclass.
 */
package app.localization;

public final class AlternateCompletionMessages extends LocaleStrings {
    public AlternateCompletionMessages() {
        super(6);
    }

    @Override
    public String arrivedMessage() {
        return "Wahageze";
    }
}
