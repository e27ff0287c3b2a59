/*
 * Returns courier or technician texts for each LocaleStrings accessor, selected by the variant
 * given at construction. Every override switches on that one final field, with case 0 giving
 * courier wording and default covering every other value. arrivedMessage is the only override
 * whose default branch does not return a literal here: it defers to the LocaleStrings
 * implementation. The base constructor always receives 2, whatever the variant.
 */
package app.localization;

public final class EstonianServiceTexts extends LocaleStrings {
    /**
     * Never changes after construction, so all calls on one instance agree. Only 0 is matched
     * explicitly, so 1, 7 and -1 all behave the same.
     */
    public final int variant;

    public EstonianServiceTexts(int i) {
        super(2);
        this.variant = i;
    }

    @Override
    public final String noAvailableProvider() {
        // Example: variant 0 returns the courier phrase "Vabu kullereid ei ole saadaval", and
        // variant 1 falls to default and returns the technician phrase.
        switch (this.variant) {
            case 0:
                return "Vabu kullereid ei ole saadaval";
            default:
                return "Tehnikuid ei ole hetkel saadaval";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Tühistatud kulleri poolt";
            default:
                return "Tühistatud tehniku poolt";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Teel sihtkohta";
            default:
                return "Tööd teostatakse";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Kulleri otsimine";
            default:
                return "Tehniku otsimine";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Saabunud kliendi juurde";
            default:
                return "Tehnik on saabunud";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Tundub, et hetkel ei ole vabu kullereid saadaval. Palun proovige mõne hetke pärast uuesti.";
            default:
                return "Tundub, et hetkel ei ole vabu tehnikuid saadaval. Palun proovige mõne hetke pärast uuesti.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Kuller ootab teid 5 min";
            default:
                return "Tehnik ootab teid 5 min";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Sõiduk ja kuller";
            default:
                return "Tehnik";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Makske kullerile";
            default:
                return "Makske tehnikule";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Teel kliendi juurde";
            default:
                return "Tehnik on teel";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Teie kuller on siin";
            default:
                return "Teie tehnik on siin";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Kuller on peaaegu kohal";
            default:
                return "Tehnik on peaaegu kohal";
        }
    }

    @Override
    public final String arrivedMessage() {
        // Technician instances get the base class arrival wording through super.arrivedMessage(),
        // while courier instances report delivered goods with their own literal.
        switch (this.variant) {
            case 0:
                return "Kaup kohale toimetatud";
            default:
                return super.arrivedMessage();
        }
    }
}
