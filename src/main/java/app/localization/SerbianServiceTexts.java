/*
 * Returns courier or technician texts for each LocalizedStrings accessor, selected by the variant
 * given at construction. Every override switches on the same final field, with case 0 giving
 * courier wording and default covering all other values. arrivedMessage is the only override whose
 * default branch defers to the LocalizedStrings implementation rather than returning a literal.
 * The base constructor always receives 11.
 */
package app.localization;

public final class SerbianServiceTexts extends LocalizedStrings {
    /**
     * Set once in the constructor. Only 0 is matched explicitly, so 1, 5 and -1 all produce the
     * same technician texts.
     */
    public final int variant;

    public SerbianServiceTexts(int i) {
        super(11);
        this.variant = i;
    }

    @Override
    public final String noAvailableProvider() {
        // Example: variant 0 returns "Nema dostupnih kurira", and any other variant falls to
        // default and returns the technician phrase.
        switch (this.variant) {
            case 0:
                return "Nema dostupnih kurira";
            default:
                return "Nema dostunih tehničara";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Otkazano od strane kurira";
            default:
                return "Otkazano od strane tehničara";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.variant) {
            case 0:
                return "Na putu do odredišta";
            default:
                return "Rad u toku";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Traži kurira";
            default:
                return "Traži tehničara";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Stigao na mesto polaska";
            default:
                return "Tehničar je stigao";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Izgleda da nema dostupnih kurira u blizini trenutno. Pokušajte ponovo kasnije.";
            default:
                return "Izgleda da nema dostupnih tehničara u blizini trenutno. Pokušajte ponovo kasnije.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                // Part of this literal is written with Unicode escapes, so the source text differs
                // from the neighbouring plain literals even though both are ordinary Java strings.
                return "Kurir c\u0301e vas \u010dekati 5 minuta";
            default:
                return "Tehni\u010dar \u0107e vas \u010dekati 5 minuta";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                return "Vozilo i kurir";
            default:
                return "Tehničar";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Platite kuriru";
            default:
                return "Platite tehničaru";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Na putu do mesta polaska";
            default:
                return "Tehničar je na putu";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Vaš kurir je stigao";
            default:
                return "Vaš tehničar je stigao";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Kurir uskoro stiže";
            default:
                return "Tehničar uskoro stiže";
        }
    }

    @Override
    public final String arrivedMessage() {
        // Courier instances report delivered goods with their own literal, and technician
        // instances share the base class arrival text through super.arrivedMessage().
        switch (this.variant) {
            case 0:
                return "Roba je dostavljena";
            default:
                return super.arrivedMessage();
        }
    }
}
