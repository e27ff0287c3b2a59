/*
 * Returns Danish job-status texts whose wording depends on the kind given at construction. Kind 0
 * selects courier and delivery phrasing, and every other value, negative ones included, falls
 * through to technician phrasing. Each override switches on the same final field, so one instance
 * always answers in one wording. arrivedMessage is the only method that defers to the superclass
 * for non-zero kinds.
 */
package app.localization;

public final class DanishJobStatus extends LocaleStrings {
	/**
	 * Set once in the constructor; only 0 is tested, so every other value behaves the same.
	 */
	public final int kind;

	public DanishJobStatus(int kind) {
		// Passes 1 to the LocaleStrings constructor; kind is assigned only after that call
		// returns.
		super(1);
		this.kind = kind;
	}

	@Override
	public final String noAvailableProvider() {
		switch (kind) {
			case 0: return "Ingen ledige kurerer";
			default: return "Ingen ledige teknikere";
		}
	}

	@Override
	public final String cancelledByProvider() {
		switch (kind) {
			case 0: return "Aflyst af kurér";
			default: return "Annulleret af teknikeren";
		}
	}

	@Override
	public final String inProgressMessage() {
		switch (kind) {
			case 0: return "På vej til afleveringssted";
			default: return "Arbejde igang";
		}
	}

	@Override
	public final String searchingForProvider() {
		switch (kind) {
			case 0: return "Søger efter en kurér";
			default: return "Søger efter en tekniker";
		}
	}

	@Override
	public final String providerArrivedAtPickup() {
		switch (kind) {
			case 0: return "Ankommet til afhentningssted";
			default: return "Tekniker er ankommet";
		}
	}

	@Override
	public final String noProvidersNearbyMessage() {
		switch (kind) {
			// The kind 0 message speaks of couriers nearby, while the default branch leaves out
			// the nearby wording.
			case 0: return "Det ser ud som om, der ikke er nogle ledige kurerer i nærheden lige nu. Du bør sandsynligvis prøve senere.";
			default: return "Det ser ud som om, der ikke er nogle ledige teknikere lige nu. Du bør sandsynligvis prøve senere.";
		}
	}

	@Override
	public final String providerWaitsFiveMinutes() {
		switch (kind) {
			case 0: return "Kuréren venter på dig i 5 minutter";
			default: return "Teknikeren venter på dig i 5 min";
		}
	}

	@Override
	public final String providerLabel() {
		switch (kind) {
			case 0: return "Køretøj og kurér";
			default: return "Tekniker";
		}
	}

	@Override
	public final String payProvider() {
		switch (kind) {
			case 0: return "Betal kureren";
			default: return "Betal teknikeren";
		}
	}

	@Override
	public final String providerEnRoute() {
		switch (kind) {
			case 0: return "På vej til afhentningssted";
			default: return "Tekniker er på vej";
		}
	}

	@Override
	public final String providerOnSite() {
		switch (kind) {
			case 0: return "Din kurér er her";
			default: return "Din tekniker er her";
		}
	}


    @Override
    public final String providerAlmostArrived() {
		switch (kind) {
			case 0: return "Kuréren er her næsten";
			default: return "Teknikeren er her næsten";
		}
    }


    @Override
    public final String arrivedMessage() {
		// Kind 0 gets a goods-delivered text; kind 1, for example, skips that case and returns
		// whatever LocaleStrings.arrivedMessage gives.
		switch (kind) {
			case 0: return "Varer er leveret";
			default: return super.arrivedMessage();
		}
    }

}
