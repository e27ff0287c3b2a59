/*
 * Supplies fixed Finnish expert texts by overriding the same LocaleStrings2 status methods as
 * FinnishCourierStatus, without a variant, so each method returns one literal on every call. The
 * base constructor gets 4, matching the Finnish courier class, and arrivedMessage is left to
 * LocaleStrings2.
 */
package app.localization;

public final class FinnishExpertStatus extends LocaleStrings2 {
    public FinnishExpertStatus() {
        super(4);
    }

    @Override
    public String noAvailableProvider() {
        return "Ei vapaita asiantuntijoita";
    }

    @Override
    public String cancelledByProvider() {
        return "Asiantuntija perui";
    }

    /**
     * Returns the same literal as the technician branch of FinnishCourierStatus.inProgressMessage;
     * the two are separate strings, so each must be edited on its own.
     */
    @Override
    public String inProgressMessage() {
        return "Työn alla";
    }

    @Override
    public String searchingForProvider() {
        return "Etsitään asiantuntijaa";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Asiantuntija on saapunut";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Näyttää siltä, että lähistöllä ei juuri nyt ole vapaita asiantuntijoita. Kannattaa kokeilla myöhemmin uudestaan.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "Asiantuntija odottaa sinua 5 minuuttia";
    }

    @Override
    public String providerLabel() {
        return "Asiantuntija";
    }

    @Override
    public String payProvider() {
        return "Maksa asiantuntijalle";
    }

    @Override
    public String providerEnRoute() {
        return "Asiantuntija on matkalla";
    }

    @Override
    public String providerOnSite() {
        return "Asiantuntijasi on paikalla";
    }

    @Override
    public String providerAlmostArrived() {
        return "Asiantuntijasi on kohta paikalla";
    }
}
