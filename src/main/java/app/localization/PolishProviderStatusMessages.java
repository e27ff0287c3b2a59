/*
 * Returns Polish status texts for couriers or technicians, chosen by providerType, and extends
 * LocaleStrings as the other Polish classes do. The constructor stores the type in a final field.
 * Each of the thirteen overrides then branches on it: 0 gives courier wording and the default
 * branch gives technician wording. Because the field cannot change, one instance always serves the
 * same kind of provider. In arrivedMessage only the courier case has its own text; the default
 * branch defers to LocaleStrings.
 */
package app.localization;

public final class PolishProviderStatusMessages extends LocaleStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int providerType;

    /**
     * No validation is applied: only 0 picks couriers, and values such as 1, 5 or -1 all reach the
     * technician branches. The 9 passed up is the same argument the other Polish classes pass.
     */
    public PolishProviderStatusMessages(int providerType) {
        super(9);
        this.providerType = providerType;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.providerType) {
            case 0:
                return "Brak dostępnych kurierów";
            default:
                return "Brak dostępnych techników";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.providerType) {
            case 0:
                return "Anulowany przez kuriera";
            default:
                return "Anulowany przez technika";
        }
    }

    /**
     * For couriers, this text is about travelling to the destination, whereas providerEnRoute is
     * about travelling to the pickup place, so the two name different legs.
     */
    @Override
    public String inProgressMessage() {
        switch (this.providerType) {
            case 0:
                return "W drodze do miejsca docelowego";
            default:
                return "Praca w toku";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.providerType) {
            case 0:
                return "Szukanie kuriera";
            default:
                return "Szukanie technika";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.providerType) {
            case 0:
                return "Przybył do miejsca odbioru";
            default:
                return "Technik jest na miejscu";
        }
    }

    /**
     * Long sentence form of noAvailableProvider. The courier and technician variants differ in
     * more than the noun, so changing one does not imply the same edit to the other.
     */
    @Override
    public String noProvidersNearbyMessage() {
        switch (this.providerType) {
            case 0:
                return "Wygląda na to, że w pobliżu nie ma obecnie żadnych kurierów. Prawdopodobnie powinieneś spróbować później.";
            default:
                return "Wygląda na to, że w pobliżu nie ma żadnych dostępnych techników. Prawdopodobnie powinieneś spróbować później.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.providerType) {
            case 0:
                return "Kurier będzie czekać na Ciebie przez 5 minut";
            default:
                return "Technik będzie czekać na Ciebie przez 5 minut";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.providerType) {
            case 0:
                return "Pojazd i kurier";
            default:
                return "Technik";
        }
    }

    @Override
    public String payProvider() {
        switch (this.providerType) {
            case 0:
                return "Zapłać kurierowi";
            default:
                return "Zapłać technikowi";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.providerType) {
            case 0:
                return "W drodze do miejsca odbiotu";
            default:
                return "Technik jest w drodze";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.providerType) {
            case 0:
                return "Twój kurier jest tutaj";
            default:
                return "Twój technik jest tutaj";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.providerType) {
            case 0:
                return "Twój kurier już prawie jest tutaj";
            default:
                return "Twój technik już prawie jest tutaj";
        }
    }

    /**
     * Example: providerType 0 returns the goods-delivered text; providerType 4 returns
     * LocaleStrings.arrivedMessage, not PolishArrivedMessages' override, which belongs to a
     * separate subclass.
     */
    @Override
    public String arrivedMessage() {
        switch (this.providerType) {
            case 0:
                return "Towary zostały dostarczone";
            default:
                return super.arrivedMessage();
        }
    }
}
