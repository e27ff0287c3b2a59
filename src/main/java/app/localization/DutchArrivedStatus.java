/*
 * Supplies the Dutch arrival message, overriding only arrivedMessage of LocaleStrings2.
 */
package app.localization;

public final class DutchArrivedStatus extends LocaleStrings2 {
    public DutchArrivedStatus() {
        super(3);
    }

    @Override
    public String arrivedMessage() {
        return "U bent aangekomen";
    }
}
