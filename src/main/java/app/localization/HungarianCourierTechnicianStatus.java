/*
 * Hungarian status texts for a service whose provider is a courier or a technician, with the
 * choice fixed per instance by the constructor argument. Each override switches on the final
 * variant field: 0 returns the courier wording, and every other int returns the technician
 * wording. The class passes 6 to LocaleStrings2, the same value as the other Hungarian classes in
 * this package.
 */
package app.localization;

public final class HungarianCourierTechnicianStatus extends LocaleStrings2 {
    // 0 selects the courier texts, any other value the technician texts
    public final int variant;

    /**
     * Stored without a range check, so a caller passing 2 or -1 gets the same technician texts as
     * one passing 1.
     */
    public HungarianCourierTechnicianStatus(int i) {
        super(6);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        // This switch shape repeats in every method below, so adding a third provider kind needs a
        // new case in each of them.
        switch (this.variant) {
            case 0:
                return "Nincs elérhető futár";
            default:
                return "Nem állnak rendelkezésre technikusok";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "A futárszolgálat által visszavonva";
            default:
                return "A technikus által visszavonva";
        }
    }

    /**
     * For variant 0 this names the trip toward dropoff, while providerEnRoute names the trip
     * toward pickup; together they cover the courier's two legs.
     */
    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Úton a lerakási ponthoz";
            default:
                return "Folyamatban lévő munka";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Futár keresése";
            default:
                return "Technikus keresése";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Megérkeztél a felvételhez";
            default:
                return "A technikus megérkezett";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Úgy tűnik, nincsenek most a közelben elérhető futárok. Valószínűleg később kellene megpróbálnod.";
            default:
                return "Úgy tűnik, nincsenek a közelben elérhető technikusok. Valószínűleg később kellene megpróbálnod.";
        }
    }

    /**
     * The five-minute wait in both texts is part of the string itself and is not computed from any
     * value.
     */
    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "A futár 5 percig vár";
            default:
                return "A technikus 5 percig fog várni";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Jármű és futár";
            default:
                return "Technikus";
        }
    }

    @Override
    public String payProvider() {
        switch (this.variant) {
            case 0:
                return "A futár kifizetése";
            default:
                return "A technikus kifizetése";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Úton a felvételhez";
            default:
                return "A technikus úton van";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "A futár itt van";
            default:
                return "A szakértőd itt van";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "A futár már majdnem ott van";
            default:
                return "A technikus már majdnem ott van";
        }
    }

    /**
     * Only courier instances get a text from this class; others delegate to
     * LocaleStrings2.arrivedMessage, so the technician arrival text is whatever the superclass
     * defines.
     */
    @Override
    public String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "Az áruk kézbesítve";
            default:
                return super.arrivedMessage();
        }
    }
}
