/*
 * Overrides only arrivedMessage with the Vietnamese "you have arrived", passing 15 to
 * LocaleStrings.
 */
package app.localization;

public final class VietnameseArrivedTexts extends LocaleStrings {
    public VietnameseArrivedTexts() { super(15); }
    @Override
public final String arrivedMessage() {
        return "Bạn đã đến nơi";
    }
}
