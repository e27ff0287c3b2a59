/*
 * Supplies Mongolian provider texts whose wording depends on kind: 0 picks courier or driver
 * phrasing, and any other value picks technician phrasing. Every override switches on the final
 * kind field set once in the constructor, so wording stays consistent for the life of an instance.
 * The constructor passes 8 to LocaleStrings. arrivedMessage keeps the inherited text for non-zero
 * kinds.
 */
package app.localization;

public final class MongolianCourierTechnicianTexts extends LocaleStrings {
    /**
     * Only 0 is matched. Every other value, including negatives, reaches the default branch of
     * each switch.
     */
    public final int kind;
    public MongolianCourierTechnicianTexts(int kind) { super(8); this.kind = kind; }

    @Override
    public String noAvailableProvider() {
        switch (kind) {
            case 0: return "Түгээгч байхгүй байна";
            default: return "Техникч байхгүй байна";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (kind) {
            case 0: return "Түгээгч дуудлагыг цуцалсан";
            default: return "Техникч дуудлагыг цуцалсан";
        }
    }

    @Override
    public String inProgressMessage() {
        // Example: kind 0 gives the on-the-road phrase, while kind 1 gives the working phrase.
        switch (kind) {
            case 0: return "Замд явж байна";
            default: return "Ажлаа хийж байна";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (kind) {
            case 0: return "Looking for a courier";
            default: return "Looking for a technician";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (kind) {
            case 0: return "Жолооч ирсэн";
            default: return "Техникч ирсэн";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        // Both branches return the same strings as noAvailableProvider, so for a given kind the
        // two texts read identically.
        switch (kind) {
            case 0: return "Түгээгч байхгүй байна";
            default: return "Техникч байхгүй байна";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (kind) {
            case 0: return "Courier will wait for you for 5 min";
            default: return "Technician will wait for you for 5 min";
        }
    }

    @Override
    public String providerLabel() {
        switch (kind) {
            case 0: return "Vehicle & courier";
            default: return "Technician";
        }
    }

    @Override
    public String payProvider() {
        switch (kind) {
            case 0: return "Pay the courier";
            default: return "Pay the technician";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (kind) {
            case 0: return "Жолооч ирж байна";
            default: return "Техникч замдаа явна";
        }
    }

    @Override
    public String providerOnSite() {
        switch (kind) {
            case 0: return "Your courier is here";
            default: return "Your technician is here";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (kind) {
            case 0: return "Your courier is almost here";
            default: return "Technician is almost here";
        }
    }

    @Override
    public String arrivedMessage() {
        // Kind 0 reports that goods were delivered. Other kinds defer to the superclass text
        // unchanged.
        switch (kind) {
            case 0: return "Бараа хүргэгдсэн";
            default: return super.arrivedMessage();
        }
    }
}
