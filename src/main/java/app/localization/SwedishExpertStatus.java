/*
 * Supplies fixed Swedish texts for an expert provider, with each override returning a single
 * constant and no kind switch. arrivedMessage is not overridden, so it falls back to
 * LocaleStrings2, which SwedishArrivedStatus also extends with the same constructor argument.
 */
package app.localization;

public final class SwedishExpertStatus extends LocaleStrings2 {
	public SwedishExpertStatus() {
		// Passes 14 to LocaleStrings2, the same value SwedishArrivedStatus passes.
		super(14);
	}

	@Override
	public final String noAvailableProvider() {
		return "Ingen tillgänglig expert";
	}

	@Override
	public final String cancelledByProvider() {
		return "Annullerat av experten";
	}

	@Override
	public final String inProgressMessage() {
		return "Pågående arbete";
	}

	@Override
	public final String searchingForProvider() {
		return "Letar efter en expert";
	}

	@Override
	public final String providerArrivedAtPickup() {
		return "Expert har anlänt";
	}

	@Override
	public final String noProvidersNearbyMessage() {
		// Shown when no expert is available nearby, with advice to try again later.
		return "Det ser inte ut som att det finns nån tillgänglig expert i närheten just nu. Du borde troligtvis pröva igen senare.";
	}

	@Override
	public final String providerWaitsFiveMinutes() {
		return "Experten väntar på dig i 5 minuter";
	}

	@Override
	public final String providerLabel() {
		return "Expert";
	}

	@Override
	public final String payProvider() {
		return "Betala experten";
	}

	@Override
	public final String providerEnRoute() {
		return "Expert är på väg";
	}

	@Override
	public final String providerOnSite() {
		return "Din expert är här";
	}


    @Override
    public final String providerAlmostArrived() {
		return "Experten är nästan här";
    }

}
