/*
 * Overrides only arrivedMessage of LocaleStrings2, returning one fixed notice held as Unicode
 * escape sequences.
 */
package app.localization;

public final class RussianArrivedNotice extends LocaleStrings2 {
    public RussianArrivedNotice() {
        super(12);
    }

    @Override
    public final String arrivedMessage() {
        return "\u0412\u044b \u043f\u0440\u0438\u0431\u044b\u043b\u0438";
    }
}
