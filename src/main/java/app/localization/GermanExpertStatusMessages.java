/*
 * Gives the expert variant of the German status texts. Each of the twelve overrides returns one
 * constant with no branching, so the result never depends on instance state. It passes 5 to the
 * superclass, like the other German classes. arrivedMessage is not overridden and is inherited
 * from LocaleStrings2.
 */
package app.localization;

public final class GermanExpertStatusMessages extends LocaleStrings2 {
    public GermanExpertStatusMessages() {
        super(5);
    }

    @Override
    public String noAvailableProvider() {
        return "Keine verfügbare Experte";
    }

    @Override
    public String cancelledByProvider() {
        return "Storniert vom Experte";
    }

    @Override
    public String inProgressMessage() {
        return "Es wird gearbeitet";
    }

    @Override
    public String searchingForProvider() {
        return "Suche nach Experte";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Experte ist arriviert";
    }

    /**
     * Full-sentence form of the nobody-nearby notice. noAvailableProvider gives the short label
     * for it.
     */
    @Override
    public String noProvidersNearbyMessage() {
        return "Es gibt anscheinend keine verfügbare Experte in der Nähe. Wahrscheinlich versuchen sie es später erneut.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "Der Experte wartet 5 Minuten auf Sie";
    }

    @Override
    public String providerLabel() {
        return "Experte";
    }

    @Override
    public String payProvider() {
        return "Experte bezahlen";
    }

    @Override
    public String providerEnRoute() {
        return "Experte kommt";
    }

    @Override
    public String providerOnSite() {
        return "Ihr Experte ist hier";
    }

    @Override
    public String providerAlmostArrived() {
        return "Experte ist fast da";
    }
}
