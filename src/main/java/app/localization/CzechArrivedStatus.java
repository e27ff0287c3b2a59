/*
 * Overrides only the arrived message, with Czech text, leaving the rest inherited.
 */
package app.localization;

public final class CzechArrivedStatus extends LocalizedStrings {
	public CzechArrivedStatus() {
		super(2);
	}

    @Override
    public final String arrivedMessage() {
		return "Jste na místě";
    }

}
