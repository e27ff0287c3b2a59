/*
 * Supplies the Lithuanian arrival message, overriding only arrivedMessage of LocaleStrings.
 */
package app.localization;

public final class LithuanianArrivedStatus extends LocaleStrings {
    public LithuanianArrivedStatus() {
        super(7);
    }

    @Override
    public String arrivedMessage() {
        return "Atvykote";
    }
}
