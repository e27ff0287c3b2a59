/*
 * Supplies a fixed Finnish arrival text, overriding only arrivedMessage and passing 4 to
 * LocaleStrings2.
 */
package app.localization;

public final class FinnishArrivedMessage extends LocaleStrings2 {

    public FinnishArrivedMessage() {
        super(4);
    }

    @Override
    public final String arrivedMessage() {
        return "Olet saapunut määränpäähän";
    }
}
