/*
 * English status texts for a courier-or-technician service, built on LocalizedStrings rather than
 * LocaleStrings2. The texts match EnglishCourierTechnicianStatus string for string. The two
 * classes differ only in superclass and in the constant passed up (3 here, 9 there), so the choice
 * between them decides what any inherited method returns, including the technician arrivedMessage.
 * The variant is fixed at construction, and every override branches on it the same way.
 */
package app.localization;

public final class EnglishCourierTechnicianAltStatus extends LocalizedStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int variant;

    /**
     * No range check is made: variant 0 gives courier texts, while 1, 7 or -1 all reach the
     * default branches and give technician texts.
     */
    public EnglishCourierTechnicianAltStatus(int i) {
        super(3);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "No available couriers";
            default:
                return "No available technicians";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Canceled by the courier";
            default:
                return "Canceled by the technician";
        }
    }

    /**
     * The courier in-progress text names the dropoff leg, whereas providerEnRoute below names the
     * trip to pickup, so for variant 0 the two methods cover successive stages.
     */
    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "On the way to dropoff";
            default:
                return "Work in progress";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Looking for a courier";
            default:
                return "Looking for a technician";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Arrived at pick-up";
            default:
                return "Technician has arrived";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Looks like there are no available couriers nearby right now. Probably, you should try later.";
            default:
                return "Looks like there are no available technicians nearby right now. Probably, you should try later.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Courier will wait for you for 5 min";
            default:
                return "Technician will wait for you for 5 min";
        }
    }

    /**
     * The variant 0 label covers vehicle and courier together.
     */
    @Override
    public String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Vehicle & courier";
            default:
                return "Technician";
        }
    }

    @Override
    public String payProvider() {
        switch (this.variant) {
            case 0:
                return "Pay the courier";
            default:
                return "Pay the technician";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "On the way to pickup";
            default:
                return "Technician is on the way";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Your courier is here";
            default:
                return "Your technician is here";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Your courier is almost here";
            default:
                return "Technician is almost here";
        }
    }

    /**
     * Technician instances fall through to LocalizedStrings.arrivedMessage, so their arrival text
     * is not defined in this class; courier instances always get the delivery text.
     */
    @Override
    public String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "Goods are delivered";
            default:
                return super.arrivedMessage();
        }
    }
}
