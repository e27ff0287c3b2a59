/*
 * Supplies fixed Norwegian status texts for a service job whose provider is called an expert,
 * covering search, unavailability, travel, arrival, waiting, work in progress, cancellation and
 * payment. Each method returns one constant literal and keeps no state, so results never change
 * between calls. arrivedMessage is not overridden, so that text comes from LocaleStrings2.
 */
package app.localization;

public final class NorwegianExpertTexts extends LocaleStrings2 {
    /**
     * Passes 10 to LocaleStrings2, the same value NorwegianArrivedTexts passes.
     */
    public NorwegianExpertTexts() { super(10); }
    @Override
public final String noAvailableProvider() {
        return "Ingen tilgjengelige eksperter";
    }
    @Override
public final String cancelledByProvider() {
        return "Avlyst av eksperten";
    }
    @Override
public final String inProgressMessage() {
        return "Arbeid pågår";
    }
    @Override
public final String searchingForProvider() {
        return "Ser etter en ekspert";
    }
    @Override
public final String providerArrivedAtPickup() {
        return "Ekspert har kommet";
    }
    @Override
public final String noProvidersNearbyMessage() {
        return "Det ser ut til at det ikke er noen tilgjengelige eksperter i nærheten akkurat nå. Du bør sannsynligvis prøve senere.";
    }
    @Override
public final String providerWaitsFiveMinutes() {
        return "Eksperten vil vente på deg i fem minutter";
    }
    @Override
public final String providerLabel() {
        return "Ekspert";
    }
    @Override
public final String payProvider() {
        return "Betal eksperten";
    }
    @Override
public final String providerEnRoute() {
        return "Ekspert er på vei";
    }
    @Override
public final String providerOnSite() {
        return "Eksperten din er her";
    }
    @Override
public final String providerAlmostArrived() {
        return "Eksperten er nesten her";
    }
}
