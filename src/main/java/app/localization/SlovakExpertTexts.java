/*
 * Returns fixed Slovak status texts for a job handled by an expert (odborník), covering search,
 * unavailability, travel, arrival, waiting, work in progress, cancellation and payment. There is
 * no state: each override returns one constant literal, so calls may come in any order.
 * arrivedMessage is not overridden and comes from LocaleStrings2.
 */
package app.localization;

public final class SlovakExpertTexts extends LocaleStrings2 {
    /**
     * Passes 13 to LocaleStrings2, the same value SlovakCourierTechnicianTexts passes.
     */
    public SlovakExpertTexts() { super(13); }
    @Override
public final String noAvailableProvider() {
        return "Žiadny dostupný odborník";
    }
    @Override
public final String cancelledByProvider() {
        return "Zrušil odborníkom";
    }
    @Override
public final String inProgressMessage() {
        // Matches the non-zero branch of SlovakCourierTechnicianTexts word for word, since this
        // line does not name the provider.
        return "Prebieha práca";
    }
    @Override
public final String searchingForProvider() {
        return "Hľadá sa odborník";
    }
    @Override
public final String providerArrivedAtPickup() {
        return "Odborník dorazil";
    }
    @Override
public final String noProvidersNearbyMessage() {
        return "Zdá sa, že v súčasnosti nie sú k dispozícii žiadni odborníci. Skúsite to neskôr.";
    }
    @Override
public final String providerWaitsFiveMinutes() {
        return "Odborník na vás 5 minút počká";
    }
    @Override
public final String providerLabel() {
        return "Odborník";
    }
    @Override
public final String payProvider() {
        return "Zaplatiť odborníkovi";
    }
    @Override
public final String providerEnRoute() {
        return "Odborník je na ceste";
    }
    @Override
public final String providerOnSite() {
        return "Váš odborník dorazil";
    }
    @Override
public final String providerAlmostArrived() {
        return "Odborník je takmer tu";
    }
}
