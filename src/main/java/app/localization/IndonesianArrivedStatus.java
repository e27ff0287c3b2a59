/*
 * Overrides only arrivedMessage of LocaleStrings with a fixed Indonesian text; all other texts are
 * inherited.
 */
package app.localization;

public final class IndonesianArrivedStatus extends LocaleStrings {
    public IndonesianArrivedStatus() {
        super(5);
    }

    @Override
    public String arrivedMessage() {
        return "Anda sudah tiba";
    }
}
