/*
 * Overrides only arrivedMessage of LocaleStrings, returning one fixed notice held as Unicode
 * escape sequences.
 */
package app.localization;

public final class AmharicArrivedNotice extends LocaleStrings {
    public AmharicArrivedNotice() {
        super(0);
    }

    @Override
    public final String arrivedMessage() {
        return "\u12a5\u122d\u1235\u12ce \u12f0\u122d\u1230\u12cb\u120d";
    }
}
