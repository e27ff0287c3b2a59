/*
 * Returns English status texts for either couriers or technicians, chosen by the immutable
 * providerType given to the constructor. Each of the thirteen overrides is a two-way switch on
 * that field: case 0 gives the courier wording and the default branch gives the technician
 * wording. Callers therefore pick the audience once, when they build the instance, rather than on
 * each call. In arrivedMessage the default branch returns the superclass text instead of a
 * literal.
 */
package app.localization;

public final class EnglishProviderStatusMessages extends LocaleStrings2 {
    // 0 selects the courier texts, any other value the technician texts
    public final int providerType;

    /**
     * No range check is made: 1, 2, 99 or -5 all select the technician texts, and only exactly 0
     * selects couriers. The 8 passed up matches EnglishExpertStatusMessages.
     */
    public EnglishProviderStatusMessages(int providerType) {
        super(8);
        this.providerType = providerType;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.providerType) {
            case 0:
                return "No available couriers";
            default:
                return "No available technicians";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.providerType) {
            case 0:
                return "Canceled by the courier";
            default:
                return "Canceled by the technician";
        }
    }

    /**
     * The courier text here refers to the drop-off leg, while providerEnRoute describes the pickup
     * leg, so the two texts cover different legs of a delivery.
     */
    @Override
    public String inProgressMessage() {
        switch (this.providerType) {
            case 0:
                return "On the way to dropoff";
            default:
                return "Work in progress";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.providerType) {
            case 0:
                return "Looking for a courier";
            default:
                return "Looking for a technician";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.providerType) {
            case 0:
                return "Arrived at pick-up";
            default:
                return "Technician has arrived";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.providerType) {
            case 0:
                return "Looks like there are no available couriers nearby right now. Probably, you should try later.";
            default:
                return "Looks like there are no available technicians nearby right now. Probably, you should try later.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.providerType) {
            case 0:
                return "Courier will wait for you for 5 min";
            default:
                return "Technician will wait for you for 5 min";
        }
    }

    /**
     * The courier label names both vehicle and courier, while the technician label is the single
     * noun.
     */
    @Override
    public String providerLabel() {
        switch (this.providerType) {
            case 0:
                return "Vehicle & courier";
            default:
                return "Technician";
        }
    }

    @Override
    public String payProvider() {
        switch (this.providerType) {
            case 0:
                return "Pay the courier";
            default:
                return "Pay the technician";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.providerType) {
            case 0:
                return "On the way to pickup";
            default:
                return "Technician is on the way";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.providerType) {
            case 0:
                return "Your courier is here";
            default:
                return "Your technician is here";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.providerType) {
            case 0:
                return "Your courier is almost here";
            default:
                return "Technician is almost here";
        }
    }

    /**
     * Example: with providerType 0 the result is the goods-delivered text; with providerType 2 the
     * call delegates to LocaleStrings2.arrivedMessage and returns whatever that yields.
     */
    @Override
    public String arrivedMessage() {
        switch (this.providerType) {
            case 0:
                return "Goods are delivered";
            default:
                return super.arrivedMessage();
        }
    }
}
