/*
 * Returns fixed Italian texts that name a specialist as the provider. There is no kind switch, so
 * every instance gives the same strings. arrivedMessage is not overridden here, so it comes from
 * LocaleStrings2.
 */
package app.localization;

public final class ItalianSpecialistMessages extends LocaleStrings2 {

    public ItalianSpecialistMessages() {
        // Passes 7 to LocaleStrings2, matching the other Italian classes.
        super(7);
    }

    @Override
    public final String noAvailableProvider() {
        return "Nessuno specialista disponibile";
    }

    @Override
    public final String cancelledByProvider() {
        return "Cancellato dallo specialista";
    }

    @Override
    public final String inProgressMessage() {
        // Same text as the technician branch of ItalianCourierMessages.inProgressMessage.
        return "Lavoro in corso";
    }

    @Override
    public final String searchingForProvider() {
        return "In cerca di uno specialista";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Lo specialista è arrivato";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        // A two-sentence message: no specialists nearby, and a suggestion to retry later.
        return "A quanto pare non ci sono specialisti a disposizione nelle tue vicinanze. Probabilmente, dovresti riprovare più tardi.";
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        return "Lo specialista ti aspetterà tra 5 minuti";
    }

    @Override
    public final String providerLabel() {
        return "Specialista";
    }

    @Override
    public final String payProvider() {
        return "Paga lo specialista";
    }

    @Override
    public final String providerEnRoute() {
        return "Specialista in arrivo";
    }

    @Override
    public final String providerOnSite() {
        return "Il tuo specialista è qui";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Lo specialista è quasi arrivato";
    }
}
