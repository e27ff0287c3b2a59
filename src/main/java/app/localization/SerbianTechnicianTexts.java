/*
 * Supplies Serbian provider texts using the word for specialist. Each override returns one fixed
 * string, with no kind switch. The constructor passes 11 to LocalizedStrings, as
 * CroatianArrivedTexts does, and arrivedMessage is inherited.
 */
package app.localization;

public final class SerbianTechnicianTexts extends LocalizedStrings {
    public SerbianTechnicianTexts() { super(11); }

    @Override
    public String noAvailableProvider() {
        // Plural form used as a short status when no specialist can be found.
        return "Nema dostupnih stručnjaka";
    }

    @Override
    public String cancelledByProvider() {
        return "Otkazano od strane stručnjaka";
    }

    @Override
    public String inProgressMessage() {
        return "Rad u toku";
    }

    @Override
    public String searchingForProvider() {
        return "Traži stručnjaka";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Stručnjak je stigao";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Izgleda da nema dostupnih stručnjaka u blizini trenutno. Pokušajte ponovo kasnije.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "Stručnjak c\u0301e vas čekati 5 minuta";
    }

    @Override
    public String providerLabel() {
        return "Stručnjak";
    }

    @Override
    public String payProvider() {
        return "Platite stručnjaku";
    }

    @Override
    public String providerEnRoute() {
        return "Stručnjak je na putu";
    }

    @Override
    public String providerOnSite() {
        return "Vaš stručnjak je stigao";
    }

    @Override
    public String providerAlmostArrived() {
        return "Stručnjak uskoro stiže";
    }
}
