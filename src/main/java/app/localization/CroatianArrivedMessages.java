/*
 * Overrides only arrivedMessage with a fixed Croatian text; all other texts are inherited.
 */
package app.localization;

public final class CroatianArrivedMessages extends LocaleStrings2 {
    public CroatianArrivedMessages() {
        super(2);
    }

    @Override
    public String arrivedMessage() {
        return "Stigli ste";
    }
}
