/*
 * Provides the English status texts for an expert-based service: twelve fixed strings covering the
 * search for an expert, cancellation, the expert's approach and arrival, the wait, and payment.
 * Each override returns a constant literal with no branching, and the arrival text is not
 * overridden, so it comes from LocalizedStrings.
 */
package app.localization;

public final class EnglishStatus extends LocalizedStrings {
    /**
     * The argument passed to the superclass is the same for every instance and does not depend on
     * any input here.
     */
    public EnglishStatus() {
        super(3);
    }

    @Override
    public final String noAvailableProvider() {
        return "No available experts";
    }

    @Override
    public final String cancelledByProvider() {
        return "Canceled by the expert";
    }

    @Override
    public final String inProgressMessage() {
        return "Work in progress";
    }

    @Override
    public final String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Expert has arrived";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Looks like there are no available experts nearby right now. Probably, you should try later.";
    }

    /**
     * The five-minute figure is part of the literal, so changing the wait time means editing this
     * text.
     */
    @Override
    public final String providerWaitsFiveMinutes() {
        return "Expert will wait for you for 5 min";
    }

    @Override
    public final String providerLabel() {
        return "Expert";
    }

    @Override
    public final String payProvider() {
        return "Pay the expert";
    }

    @Override
    public final String providerEnRoute() {
        return "Expert is on the way";
    }

    @Override
    public final String providerOnSite() {
        return "Your expert is here";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Expert is almost here";
    }
}
