/*
 * Greek text for the arrived message; all other strings are inherited.
 */
package app.localization;

public final class GreekArrivedStatus extends LocalizedStrings {
	public GreekArrivedStatus() {
		super(5);
	}

    @Override
    public final String arrivedMessage() {
		return "Έχετε φθάσει";
    }

}
