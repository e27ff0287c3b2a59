/*
 * Supplies an Albanian arrival message, overriding only arrivedMessage of LocalizedStrings.
 */
package app.localization;

public final class AlbanianArrivedStatus extends LocalizedStrings {
    public AlbanianArrivedStatus() {
        super(0);
    }

    @Override
    public String arrivedMessage() {
        return "Ju keni mbërritur";
    }
}
