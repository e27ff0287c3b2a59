/*
 * Returns fixed expert-oriented texts for each LocalizedStrings accessor it overrides, one literal
 * per method with no branching or state. Some literals are Malay and some are English. The
 * constructor passes 9 to LocalizedStrings, and arrivedMessage is inherited because it is not
 * overridden.
 */
package app.localization;

public final class MalayExpertTexts extends LocalizedStrings {
    public MalayExpertTexts() {
        super(9);
    }

    @Override
    public final String noAvailableProvider() {
        return "Tiada pakar tersedia";
    }

    @Override
    public final String cancelledByProvider() {
        return "Dibatalkan oleh pakar";
    }

    @Override
    public final String inProgressMessage() {
        return "Kerja dalam proses";
    }

    @Override
    public final String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Pakar telah tiba";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Nampaknya tidak ada pakar berdekatan sekarang. Mungkin anda harus cuba kemudian.";
    }

    /**
     * The wait time is inside the literal, so changing it means editing this string rather than
     * passing a value.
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
        return "Pakar dalam perjalanan";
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
