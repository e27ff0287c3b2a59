/*
 * Supplies fixed French status texts for a service job whose provider is called an expert,
 * covering search, unavailability, travel, arrival, waiting, work in progress, cancellation and
 * payment. Each method returns a constant literal and keeps no state, so calls may come in any
 * order and always give the same text. arrivedMessage is not overridden, so that text comes from
 * LocalizedStrings.
 */
package app.localization;

public final class FrenchExpertTexts extends LocalizedStrings {
    /**
     * Passes 4 to LocalizedStrings, the same value FrenchArrivedTexts passes.
     */
    public FrenchExpertTexts() { super(4); }
    @Override
public final String noAvailableProvider() {
        return "Pas d'experts disponibles";
    }
    @Override
public final String cancelledByProvider() {
        return "Annulé par l'expert";
    }
    @Override
public final String inProgressMessage() {
        return "Travail en cours";
    }
    @Override
public final String searchingForProvider() {
        return "Recherche d'un expert";
    }
    @Override
public final String providerArrivedAtPickup() {
        return "L'expert est arrivé";
    }
    @Override
public final String noProvidersNearbyMessage() {
        return "Il semble qu'il n'y a pas d'experts disponibles à proximité en ce moment. Probablement, vous devriez essayer plus tard.";
    }
    @Override
public final String providerWaitsFiveMinutes() {
        return "L'expert vous attendra pendant 5 minutes";
    }
    @Override
public final String providerLabel() {
        return "Expert";
    }
    @Override
public final String payProvider() {
        return "Payer l'expert";
    }
    @Override
public final String providerEnRoute() {
        return "L'expert est en route";
    }
    @Override
public final String providerOnSite() {
        return "Votre expert est arrivé";
    }
    @Override
public final String providerAlmostArrived() {
        return "L'expert est presque arrivé";
    }
}
