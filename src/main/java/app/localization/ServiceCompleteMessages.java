/*
 * Overrides only arrivedMessage with one fixed text; everything else comes from LocalizedStrings.
 */
package app.localization;

public final class ServiceCompleteMessages extends LocalizedStrings {
    public ServiceCompleteMessages() {
        super(12);
    }

    @Override
    public String arrivedMessage() {
        return "Waad timid";
    }
}
