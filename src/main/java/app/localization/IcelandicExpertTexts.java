/*
 * Returns fixed expert-oriented texts for each LocalizedStrings accessor it overrides, one literal
 * per method with no branching or per-instance state. The constructor passes 6 to LocalizedStrings
 * and keeps nothing itself. arrivedMessage is not overridden here, so it comes from the base
 * class.
 */
package app.localization;

public final class IcelandicExpertTexts extends LocalizedStrings {
    public IcelandicExpertTexts() {
        super(6);
    }

    @Override
    public final String noAvailableProvider() {
        return "Enginn sérfræðingur laus";
    }

    @Override
    public final String cancelledByProvider() {
        return "Afþakkað af sérfræðingi";
    }

    @Override
    public final String inProgressMessage() {
        return "Í vinnslu";
    }

    @Override
    public final String searchingForProvider() {
        return "Í leit að fagmanni";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Sérfræðingur kominn";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Lítur útfyrir að enginn sérfræðingur sé laus nálægt núna.Líklega,þú skalt reyna síðar.";
    }

    /**
     * The five-minute figure is part of the literal, so a different wait needs a new string rather
     * than a parameter.
     */
    @Override
    public final String providerWaitsFiveMinutes() {
        return "Fagmaðurinn bíður eftir þér í 5 mín.";
    }

    @Override
    public final String providerLabel() {
        return "Fagmaður";
    }

    @Override
    public final String payProvider() {
        return "Greiða fagmanni";
    }

    @Override
    public final String providerEnRoute() {
        return "Sérfræðingur á leiðinni";
    }

    @Override
    public final String providerOnSite() {
        return "Fagmaðurinn er kominn";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Fagmaðurinn er næstum kominn";
    }
}
