/*
 * Supplies the Hungarian arrival message, overriding only arrivedMessage of LocaleStrings2.
 */
package app.localization;

public final class HungarianArrivedStatus extends LocaleStrings2 {
    public HungarianArrivedStatus() {
        super(6);
    }

    @Override
    public String arrivedMessage() {
        return "Megérkeztél";
    }
}
