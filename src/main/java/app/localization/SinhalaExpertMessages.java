/*
 * Returns fixed texts that name an expert as the provider, with some methods returning Sinhala
 * literals and others English ones. There is no kind switch, so every instance gives the same
 * strings. arrivedMessage is not overridden, so it comes from LocaleStrings.
 */
package app.localization;

public final class SinhalaExpertMessages extends LocaleStrings {

    public SinhalaExpertMessages() {
        // Passes 12 to LocaleStrings, as SinhalaArrivedMessage does.
        super(12);
    }

    @Override
    public final String noAvailableProvider() {
        return "විශේෂඥයන් නොමැත";
    }

    @Override
    public final String cancelledByProvider() {
        return "විශේෂඥයා විසින් අවලංගු කර ඇත";
    }

    @Override
    public final String inProgressMessage() {
        return "වැඩ කෙරෙමින් පවතී";
    }

    @Override
    public final String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "විශේෂඥයා පැමිණ ඇත";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        // A two-sentence message: no experts are nearby now, and the user should try later.
        return "පෙනෙන විදිහට දැන් ළඟ විශේෂඥයන් නොමැත. ඔබ පසුව උත්සාහ කළ යුතුයි.";
    }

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
        return "විශේෂඥයා පැමිණෙමින් සිටී";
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
