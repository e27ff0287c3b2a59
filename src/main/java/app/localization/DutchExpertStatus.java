/*
 * Dutch status texts for an expert provider, with each override returning a fixed string and no
 * branching on state. The class holds no fields, so every instance answers identically.
 * arrivedMessage is not overridden and therefore comes from LocaleStrings2; DutchArrivedStatus is
 * the class in this package that supplies a Dutch arrival text.
 */
package app.localization;

public final class DutchExpertStatus extends LocaleStrings2 {
    /**
     * Passes 3 to LocaleStrings2, matching DutchArrivedStatus, so both Dutch classes give the
     * superclass the same value.
     */
    public DutchExpertStatus() {
        super(3);
    }

    @Override
    public String noAvailableProvider() {
        return "Geen beschikbare experts";
    }

    @Override
    public String cancelledByProvider() {
        return "Geannuleerd door de expert";
    }

    @Override
    public String inProgressMessage() {
        return "Er wordt gewerkt";
    }

    @Override
    public String searchingForProvider() {
        return "Expert zoeken";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Expert is aangekomen";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Het ziet eruit alsof er geen beschikbare experts in de nabijheid zijn. Waarschijnlijk moet je het later proberen.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "De expert wacht 5 minuten op je";
    }

    @Override
    public String providerLabel() {
        return "Expert";
    }

    @Override
    public String payProvider() {
        return "Betaal de expert";
    }

    @Override
    public String providerEnRoute() {
        return "Expert is onderweg";
    }

    @Override
    public String providerOnSite() {
        return "Je expert is er";
    }

    @Override
    public String providerAlmostArrived() {
        return "De expert is er bijna";
    }
}
