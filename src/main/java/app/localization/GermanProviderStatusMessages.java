/*
 * Supplies German status texts for couriers or technicians, chosen by providerType. The field is
 * set once in the constructor. Every one of the thirteen overrides switches on it: the value 0
 * returns courier wording, and every other value falls to the default branch with technician
 * wording. A single instance is therefore bound to one kind of provider for its whole life.
 * arrivedMessage differs from the rest because its default branch calls the superclass instead of
 * returning a literal.
 */
package app.localization;

public final class GermanProviderStatusMessages extends LocaleStrings2 {
    // 0 selects the courier texts, any other value the technician texts
    public final int providerType;

    /**
     * Any int is accepted: 0 means courier, and 3 or -2 behave exactly like 1. The superclass
     * argument 5 is shared with the other German classes.
     */
    public GermanProviderStatusMessages(int providerType) {
        super(5);
        this.providerType = providerType;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.providerType) {
            case 0:
                return "Keine verfügbare Kuriere";
            default:
                return "Keine verfügbare Techniker";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.providerType) {
            case 0:
                return "Storniert vom Kurier";
            default:
                return "Storniert vom Techniker";
        }
    }

    /**
     * The courier branch speaks of heading to the drop-off place, while providerEnRoute's courier
     * branch speaks of heading to pick up, so the two cover separate legs.
     */
    @Override
    public String inProgressMessage() {
        switch (this.providerType) {
            case 0:
                return "Auf dem Weg zum Absetzplatz";
            default:
                return "Es wird gearbeitet";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.providerType) {
            case 0:
                return "Suche nach Kurier";
            default:
                return "Suche nach Techniker";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.providerType) {
            case 0:
                return "Bei der Abholstelle";
            default:
                return "Techniker ist angekommen";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.providerType) {
            case 0:
                return "Es gibt anscheinend keine verfügbare Kuriere in der Nähe. Wahrscheinlich versuchen sie es später erneut.";
            default:
                return "Es gibt anscheinend keine verfügbare Techniker in der Nähe. Wahrscheinlich versuchen sie es später erneut.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.providerType) {
            case 0:
                return "Der Kurier wartet 5 Minuten auf Sie";
            default:
                return "Der Techniker wartet 5 Minuten auf Sie";
        }
    }

    /**
     * The courier label combines vehicle and courier; the technician label is the noun alone.
     */
    @Override
    public String providerLabel() {
        switch (this.providerType) {
            case 0:
                return "Fahrzeug & Kurier";
            default:
                return "Techniker";
        }
    }

    @Override
    public String payProvider() {
        switch (this.providerType) {
            case 0:
                return "Kurier bezahlen";
            default:
                return "Techniker bezahlen";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.providerType) {
            case 0:
                return "Auf dem Weg zum Abholen";
            default:
                return "Techniker kommt";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.providerType) {
            case 0:
                return "Ihr Kurier ist hier";
            default:
                return "Ihr Techniker ist hier";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.providerType) {
            case 0:
                return "Kurier ist fast da";
            default:
                return "Techniker ist fast da";
        }
    }

    /**
     * Example: providerType 0 gives the goods-delivered text; providerType 1 returns
     * LocaleStrings2.arrivedMessage, not GermanDestinationMessages' override, since that is a
     * sibling class.
     */
    @Override
    public String arrivedMessage() {
        switch (this.providerType) {
            case 0:
                return "Güter sind geliefert";
            default:
                return super.arrivedMessage();
        }
    }
}
