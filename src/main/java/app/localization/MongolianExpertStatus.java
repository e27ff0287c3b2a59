/*
 * Supplies fixed expert texts on top of LocaleStrings, passing 8 to its constructor. Each override
 * returns one literal with no variant, and arrivedMessage stays inherited. Unlike the Arabic and
 * Finnish expert classes, it extends LocaleStrings instead of LocaleStrings2.
 */
package app.localization;

public final class MongolianExpertStatus extends LocaleStrings {
    public MongolianExpertStatus() {
        super(8);
    }

    @Override
    public String noAvailableProvider() {
        return "Техникч байхгүй байна";
    }

    @Override
    public String cancelledByProvider() {
        return "Техникч дуудлагыг цуцалсан";
    }

    @Override
    public String inProgressMessage() {
        return "Ажлаа хийж байна";
    }

    @Override
    public String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Техникч ирсэн";
    }

    /**
     * Returns the same literal as noAvailableProvider; they are separate strings, so changing one
     * message does not change the other.
     */
    @Override
    public String noProvidersNearbyMessage() {
        return "Техникч байхгүй байна";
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
        return "Техникч замдаа явна";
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
