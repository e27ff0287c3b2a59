/*
 * Supplies a fixed Chinese "you have arrived" text by overriding only arrivedMessage.
 */
package app.localization;

public final class ChineseArrivedTexts extends LocaleStrings2 {
    public ChineseArrivedTexts() { super(1); }
    @Override
public final String arrivedMessage() {
        return "您已抵達";
    }
}
