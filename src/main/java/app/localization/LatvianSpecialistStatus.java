/*
 * Supplies fixed Latvian texts for a specialist provider. Every override returns one constant with
 * no kind switch, so, unlike LatvianJobStatus, the result never varies between instances.
 * arrivedMessage is not overridden, so it comes from LocalizedStrings.
 */
package app.localization;

public final class LatvianSpecialistStatus extends LocalizedStrings {
	public LatvianSpecialistStatus() {
		// Passes 8 to the LocalizedStrings constructor, matching LatvianJobStatus.
		super(8);
	}

	@Override
	public final String noAvailableProvider() {
		return "Nav brīvu speciālistu";
	}

	@Override
	public final String cancelledByProvider() {
		return "Eksperts atcēla";
	}

	@Override
	public final String inProgressMessage() {
		return "Darbs progresā";
	}

	@Override
	public final String searchingForProvider() {
		return "Meklē speciālistu";
	}

	@Override
	public final String providerArrivedAtPickup() {
		return "Speciālists uz vietas";
	}

	@Override
	public final String noProvidersNearbyMessage() {
		// Shown when no specialist is free nearby, with advice to try again later.
		return "Izkatās, ka tagad tuvumā nav neviena bezmaksas speciālista. Mēģiniet vēlāk vēlreiz.";
	}

	@Override
	public final String providerWaitsFiveMinutes() {
		return "Speciālists gaidīs jūs 5 minūtes";
	}

	@Override
	public final String providerLabel() {
		return "Speciālists";
	}

	@Override
	public final String payProvider() {
		return "Samaksāt speciālistam";
	}

	@Override
	public final String providerEnRoute() {
		return "Speciālists ceļā";
	}

	@Override
	public final String providerOnSite() {
		return "Jūsu speciālists ir klāt";
	}


    @Override
    public final String providerAlmostArrived() {
		return "Speciālists ir gandrīz klāt";
    }

}
