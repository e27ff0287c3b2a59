/*
 * Gives Croatian status texts for two kinds of provider, picked by the final providerType field.
 * Every override switches on that field, returning the courier wording for 0 and the technician
 * wording for anything else. The value is fixed in the constructor, so one instance always speaks
 * of the same kind; showing the other kind needs a second instance. arrivedMessage is the only
 * method whose non-courier branch returns no literal of its own and instead defers to the
 * superclass.
 */
package app.localization;

public final class CroatianProviderStatusMessages extends LocaleStrings2 {
    // 0 selects the courier texts, any other value the technician texts
    public final int providerType;

    /**
     * No range check is made on providerType: 1, 7 or -1 all take the technician branches, and
     * only exactly 0 selects couriers. The 2 passed up is the same argument the other Croatian
     * classes pass.
     */
    public CroatianProviderStatusMessages(int providerType) {
        super(2);
        this.providerType = providerType;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.providerType) {
            case 0:
                return "Nema dostupnih dostavljača";
            default:
                return "Nema dostupnih tehničara";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.providerType) {
            case 0:
                return "Dostavljač je otkazao";
            default:
                return "Tehničar je otkazao";
        }
    }

    /**
     * For couriers, this text names the trip to the destination, while providerEnRoute names the
     * trip to the pickup point, so the two texts cover different legs of a delivery.
     */
    @Override
    public String inProgressMessage() {
        switch (this.providerType) {
            case 0:
                return "Na putu do odredišta";
            default:
                return "Rad je u tijeku";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.providerType) {
            case 0:
                return "Tražim dostavljača";
            default:
                return "Tražim tehničara";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.providerType) {
            case 0:
                return "Stigao na mjesto polaska";
            default:
                return "Tehničar je stigao";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.providerType) {
            case 0:
                return "Izgleda da nema dostupnih dostavljača trenutno u blizini. Molimo, pokušajte ponovno kasnije.";
            default:
                return "Izgleda da nema dostupnih tehničara trenutno u blizini. Molimo, pokušajte ponovno kasnije.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.providerType) {
            case 0:
                return "Dostavljač će Vas čekati 5 min";
            default:
                return "Tehničar će Vas čekati 5 min";
        }
    }

    /**
     * The courier label names both vehicle and courier, whereas the technician label is a single
     * noun.
     */
    @Override
    public String providerLabel() {
        switch (this.providerType) {
            case 0:
                return "Vozilo i dostavljač";
            default:
                return "Tehničar";
        }
    }

    @Override
    public String payProvider() {
        switch (this.providerType) {
            case 0:
                return "Platite dostavljača";
            default:
                return "Platite tehničara";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.providerType) {
            case 0:
                return "Na putu do mjesta polaska";
            default:
                return "Tehničar je na putu";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.providerType) {
            case 0:
                return "Vaš je dostavljač stigao";
            default:
                return "Vaš tehničar je stigao";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.providerType) {
            case 0:
                return "Dostavljač je uskoro ovdje";
            default:
                return "Tehničar je uskoro ovdje";
        }
    }

    /**
     * With providerType 0 this returns the parcel-delivered text. With providerType 1 it returns
     * whatever LocaleStrings2.arrivedMessage yields, not the text of CroatianArrivedMessages,
     * because that class is a separate subclass.
     */
    @Override
    public String arrivedMessage() {
        switch (this.providerType) {
            case 0:
                return "Paket je dostavljen";
            default:
                return super.arrivedMessage();
        }
    }
}
