/*
 * Returns courier or technician texts for each LocalizedStrings accessor, chosen by the variant
 * passed to the constructor. Each override switches on that final field: case 0 gives courier
 * wording and default handles every other value. In arrivedMessage the default branch delegates to
 * LocalizedStrings instead of returning its own literal. The base constructor always receives 9,
 * whatever the variant.
 */
package app.localization;

public final class MalayServiceTexts extends LocalizedStrings {
    /**
     * Fixed at construction. Because each switch matches only 0, any other int, negatives
     * included, yields technician texts.
     */
    public final int variant;

    public MalayServiceTexts(int i) {
        super(9);
        this.variant = i;
    }

    @Override
    public final String noAvailableProvider() {
        // Example: new MalayServiceTexts(0) returns "Tiada kurier yang tersedia", and new
        // MalayServiceTexts(2) reaches default and returns "Tiada juruteknik tersedia".
        switch (this.variant) {
            case 0:
                return "Tiada kurier yang tersedia";
            default:
                return "Tiada juruteknik tersedia";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Dibatalkan oleh kurier";
            default:
                return "Dibatalkan oleh juruteknik";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Dalam perjalanan untuk menghantar";
            default:
                return "Kerja dalam proses";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Looking for a courier";
            default:
                return "Looking for a technician";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Tiba untuk pengambilan";
            default:
                return "Juruteknik telah tiba";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Nampaknya tidak ada kurier berdekatan sekarang. Mungkin anda harus cuba kemudian.";
            default:
                return "Nampaknya tidak ada juruteknik berdekatan sekarang. Mungkin anda harus cuba kemudian.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Courier will wait for you for 5 min";
            default:
                return "Technician will wait for you for 5 min";
        }
    }

    /**
     * Only the courier label mentions a vehicle as well as a person.
     */
    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Vehicle & courier";
            default:
                return "Technician";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Pay the courier";
            default:
                return "Pay the technician";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Dalam perjalanan untuk pengambilan";
            default:
                return "Juruteknik dalam perjalanan";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Your courier is here";
            default:
                return "Your technician is here";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Your courier is almost here";
            default:
                return "Technician is almost here";
        }
    }

    @Override
    public final String arrivedMessage() {
        // Variant 0 reports delivered goods with its own literal. Every other variant returns
        // whatever super.arrivedMessage() returns, so technician instances follow the base class
        // wording.
        switch (this.variant) {
            case 0:
                return "Barangan dihantar";
            default:
                return super.arrivedMessage();
        }
    }
}
