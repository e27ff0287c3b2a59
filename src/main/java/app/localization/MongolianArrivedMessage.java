/*
 * Supplies a fixed Mongolian arrival text, overriding only arrivedMessage and passing 8 to
 * LocaleStrings.
 */
package app.localization;

public final class MongolianArrivedMessage extends LocaleStrings {

    public MongolianArrivedMessage() {
        super(8);
    }

    @Override
    public final String arrivedMessage() {
        return "Хүрэлцэн ирлээ";
    }
}
