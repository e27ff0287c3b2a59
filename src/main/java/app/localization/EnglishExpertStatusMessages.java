/*
 * Gives the expert variant of the English status texts. All twelve overrides return one fixed
 * string each with no switch, so every instance is interchangeable. It passes 8 to the superclass,
 * as EnglishProviderStatusMessages does. arrivedMessage is left to LocaleStrings2 because this
 * class does not override it.
 */
package app.localization;

public final class EnglishExpertStatusMessages extends LocaleStrings2 {
    public EnglishExpertStatusMessages() {
        super(8);
    }

    @Override
    public String noAvailableProvider() {
        return "No available experts";
    }

    @Override
    public String cancelledByProvider() {
        return "Canceled by the expert";
    }

    @Override
    public String inProgressMessage() {
        return "Work in progress";
    }

    @Override
    public String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Expert has arrived";
    }

    /**
     * Long sentence for the case of no experts nearby. noAvailableProvider is the short label for
     * the same situation.
     */
    @Override
    public String noProvidersNearbyMessage() {
        return "Looks like there are no available experts nearby right now. Probably, you should try later.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "Expert will wait for you for 5 min";
    }

    @Override
    public String providerLabel() {
        return "Expert";
    }

    @Override
    public String payProvider() {
        return "Pay the expert";
    }

    @Override
    public String providerEnRoute() {
        return "Expert is on the way";
    }

    @Override
    public String providerOnSite() {
        return "Your expert is here";
    }

    @Override
    public String providerAlmostArrived() {
        return "Expert is almost here";
    }
}
