/*
 * Swedish arrived text is the only override; 14 goes to LocaleStrings2.
 */
package app.localization;

public final class SwedishArrivedStatus extends LocaleStrings2 {
	public SwedishArrivedStatus() {
		super(14);
	}

    @Override
    public final String arrivedMessage() {
		return "Du har anlänt";
    }

}
