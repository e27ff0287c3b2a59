/*
 * Albanian status texts for an expert provider, with no variant switch: each override returns one
 * fixed string. It does not override arrivedMessage, so the arrival text for experts comes from
 * LocalizedStrings, unlike the courier variant of AlbanianCourierTechnicianStatus, which overrides
 * it.
 */
package app.localization;

public final class AlbanianExpertStatus extends LocalizedStrings {
    /**
     * Passes the same constant 0 to the superclass as the other Albanian classes in this package.
     */
    public AlbanianExpertStatus() {
        super(0);
    }

    @Override
    public String noAvailableProvider() {
        return "Nuk ka ekspertë në dispozicion";
    }

    @Override
    public String cancelledByProvider() {
        return "Anulluar nga eksperti";
    }

    @Override
    public String inProgressMessage() {
        return "Puna në progres";
    }

    @Override
    public String searchingForProvider() {
        return "Looking for an expert";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Eksperti ka mbërritur";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Duket se tani nuk ka ekspertë të disponueshëm. Ndoshta, duhet të provoni më vonë.";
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
        return "Eksperti po vjen";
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
