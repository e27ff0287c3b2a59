/*
 * Portuguese vehicle-arrived text is the only override, and 10 is passed to LocaleStrings.
 */
package app.localization;

public final class PortugueseVehicleArrivedStatus extends LocaleStrings {
	public PortugueseVehicleArrivedStatus() {
		super(10);
	}

    @Override
    public final String arrivedMessage() {
		return "O seu veículo chegou";
    }

}
