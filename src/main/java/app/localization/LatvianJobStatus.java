/*
 * Returns Latvian job-status texts chosen by a kind code fixed at construction. Kind 0 yields
 * courier and delivery wording, and any other value yields technician wording. Every method reads
 * the same final field, so an instance never mixes the two wordings. For non-zero kinds,
 * arrivedMessage is the only method that returns the LocalizedStrings text instead of its own.
 */
package app.localization;

public final class LatvianJobStatus extends LocalizedStrings {
	/**
	 * Only the value 0 is singled out; 1, 2 or -1 all take the default branches.
	 */
	public final int kind;

	public LatvianJobStatus(int kind) {
		// Passes 8 to the LocalizedStrings constructor, the same value LatvianSpecialistStatus
		// passes.
		super(8);
		this.kind = kind;
	}

	@Override
	public final String noAvailableProvider() {
		switch (kind) {
			case 0: return "Nav brīvu kurjeru";
			default: return "Nav brīvo meistaru";
		}
	}

	@Override
	public final String cancelledByProvider() {
		switch (kind) {
			case 0: return "Atcelts ar kurjeru";
			default: return "Meistars atcēla";
		}
	}

	@Override
	public final String inProgressMessage() {
		switch (kind) {
			case 0: return "Ceļā uz piegādes vietu";
			default: return "Darbs progresā";
		}
	}

	@Override
	public final String searchingForProvider() {
		switch (kind) {
			case 0: return "Meklē kurjeru";
			default: return "Meklē meistaru";
		}
	}

	@Override
	public final String providerArrivedAtPickup() {
		switch (kind) {
			case 0: return "Saņemšanas vietā";
			default: return "Meistars ir klāt";
		}
	}

	@Override
	public final String noProvidersNearbyMessage() {
		switch (kind) {
			// The kind 0 message says no couriers are free nearby right now and suggests trying
			// again later.
			case 0: return "Izskatās, ka šobrīd nav brīvu kurjeru tuvumā. Mēģiniet vēlāk vēlreiz.";
			default: return "Izskatās, ka tuvumā nav brīvu meistaru. Mēģiniet vēlāk vēlreiz.";
		}
	}

	@Override
	public final String providerWaitsFiveMinutes() {
		switch (kind) {
			case 0: return "Kurjers gaidīs jūs 5 minūtes";
			default: return "Meistars gaidīs jūs 5 minūtes";
		}
	}

	@Override
	public final String providerLabel() {
		switch (kind) {
			case 0: return "Transports un kurjers";
			default: return "Meistars";
		}
	}

	@Override
	public final String payProvider() {
		switch (kind) {
			case 0: return "Samaksāt kurjeram";
			default: return "Samaksāt meistaram";
		}
	}

	@Override
	public final String providerEnRoute() {
		switch (kind) {
			case 0: return "Ceļā uz saņemšanas vietu";
			default: return "Meistars ir ceļā";
		}
	}

	@Override
	public final String providerOnSite() {
		switch (kind) {
			case 0: return "Jūsu kurjers ir klāt";
			default: return "Jūsu meistars ir klāt";
		}
	}


    @Override
    public final String providerAlmostArrived() {
		switch (kind) {
			case 0: return "Kurjers ir gandrīz klāt";
			default: return "Meistars ir gandrīz klāt";
		}
    }


    @Override
    public final String arrivedMessage() {
		// Kind 0 returns a delivered text; any other kind gets the inherited arrived message
		// unchanged.
		switch (kind) {
			case 0: return "Piegādāts";
			default: return super.arrivedMessage();
		}
    }

}
