/*
 * English status texts for an expert provider, with every override returning one fixed string and
 * no state to branch on. It passes the same constant 9 to LocaleStrings2 as
 * EnglishCourierTechnicianStatus. arrivedMessage is left to LocaleStrings2, so the arrival text
 * for experts is inherited rather than defined here.
 */
package app.localization;

public final class EnglishExpertStatus extends LocaleStrings2 {
    public EnglishExpertStatus() {
        super(9);
    }

    @Override
    public String noAvailableProvider() {
        return "No available experts";
    }

    @Override
    public String cancelledByProvider() {
        return "Canceled by the expert";
    }

    /**
     * Returns the same text as the technician branch of
     * EnglishCourierTechnicianStatus.inProgressMessage.
     */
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
