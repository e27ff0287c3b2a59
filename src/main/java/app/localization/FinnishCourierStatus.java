/*
 * Supplies Finnish texts for the provider status screens by overriding LocaleStrings2 methods.
 * Each call chooses a courier or a technician wording from the variant field fixed at
 * construction. Every override switches on variant: 0 gives the courier text, and every other
 * value, negative ones too, takes the default technician text. Only arrivedMessage delegates its
 * technician branch to the inherited super.arrivedMessage(). The class mirrors ArabicCourierStatus
 * method for method, but passes 4 instead of 0 to the base constructor.
 */
package app.localization;

public final class FinnishCourierStatus extends LocaleStrings2 {
    // 0: courier texts, otherwise technician texts
    public final int variant;

    /**
     * super(4) runs before variant is set, so any override the base constructor calls sees variant
     * 0 and yields courier text. Once construction ends, new FinnishCourierStatus(7) gives
     * technician texts from every method.
     */
    public FinnishCourierStatus(int i) {
        super(4);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "Ei vapaita kuriireja";
            default:
                return "Ei vapaita teknikkoja";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Kuriiri perui";
            default:
                return "Teknikko perui";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Matkalla määräpäähän";
            default:
                return "Työn alla";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Etsitään kuriiria";
            default:
                return "Etsitään teknikkoa";
        }
    }

    /**
     * Unlike the Arabic class, the technician texts of providerArrivedAtPickup and providerOnSite
     * differ here, so the two statuses read differently.
     */
    @Override
    public String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Saapunut lähtöpaikkaan";
            default:
                return "Teknikko on saapunut";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Näyttää siltä, että lähistöllä ei juuri nyt ole vapaita kuriireja. Kannattaa kokeilla myöhemmin uudestaan.";
            default:
                return "Näyttää siltä, että lähistöllä ei juuri nyt ole vapaita teknikkoja. Kannattaa kokeilla myöhemmin uudestaan.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Kuriiri odottaa sinua 5 minuuttia";
            default:
                return "Teknikko odottaa sinua 5 minuuttia";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Ajoneuvo ja kuriiri";
            default:
                return "Teknikko";
        }
    }

    @Override
    public String payProvider() {
        switch (this.variant) {
            case 0:
                return "Maksa kuriirille";
            default:
                return "Maksa teknikolle";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Matkalla luoksesi";
            default:
                return "Teknikko on matkalla";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Kuriirisi on paikalla";
            default:
                return "Teknikkosi on paikalla";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Kuriiri on kohta paikalla";
            default:
                return "Teknikkosi on kohta paikalla";
        }
    }

    /**
     * For variant 0 the courier branch returns its own literal; any other variant returns whatever
     * LocaleStrings2 defines, so the technician text follows the base class.
     */
    @Override
    public String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "Tavara toimitettu";
            default:
                return super.arrivedMessage();
        }
    }
}
