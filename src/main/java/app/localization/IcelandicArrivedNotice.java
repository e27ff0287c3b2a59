/*
 * Overrides only arrivedMessage of LocalizedStrings with one fixed Icelandic sentence.
 */
package app.localization;

public final class IcelandicArrivedNotice extends LocalizedStrings {
    public IcelandicArrivedNotice() {
        super(6);
    }

    @Override
    public final String arrivedMessage() {
        return "Þú ert mættur";
    }
}
