/*
 * Albanian status texts for a service whose provider is either a courier or a technician, chosen
 * once per instance by the constructor argument. Every override switches on the same final variant
 * field, so one object always answers consistently for one provider kind, and that field cannot
 * change after construction. Variant 0 yields courier wording, and every other int, including
 * negative numbers, falls to the default branch. The constant 0 given to the superclass
 * constructor is the same for all instances and does not depend on the variant.
 */
package app.localization;

public final class AlbanianCourierTechnicianStatus extends LocalizedStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int variant;

    /**
     * The argument is stored unchecked, so any int is accepted; for example new
     * AlbanianCourierTechnicianStatus(2) behaves exactly like passing 1 and gives technician texts
     * everywhere.
     */
    public AlbanianCourierTechnicianStatus(int i) {
        super(0);
        this.variant = i;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "Nuk ka korrierë në dispozicion";
            default:
                return "Nuk ka teknikë në dispozicion";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Anulluar nga korrieri";
            default:
                return "Anulluar nga ana e teknikut";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Rrugën për në destinacionin e klientit";
            default:
                return "Puna në progres";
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
                return "Mbërrriti te vendodhja e klientit";
            default:
                return "Tekniku ka mbërritur";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Duket sikur nuk ka korrierë në dispozicion pranë. Ndoshta, duhet të provoni më vonë.";
            default:
                return "Duket sikur nuk ka teknikë të disponueshëm pranë. Ndoshta, duhet të provoni më vonë.";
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
     * Labels differ in scope: variant 0 names both vehicle and courier, while other variants name
     * only the technician.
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
                return "Rrugën për në vendodhje të klientit";
            default:
                return "Tekniku po vjen";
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
     * Only the courier case has its own text here; for any non-zero variant the result comes from
     * the superclass implementation, so the technician arrival wording depends on
     * LocalizedStrings.
     */
    @Override
    public String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "Mallrat janë dorëzuar";
            default:
                return super.arrivedMessage();
        }
    }
}
