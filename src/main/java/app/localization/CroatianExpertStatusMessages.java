/*
 * Gives the expert variant of the Croatian status texts. Each of its twelve overrides returns one
 * fixed string with no switch, so every instance answers the same way. The superclass argument, 2,
 * is the same one the other Croatian classes pass. arrivedMessage is not overridden and comes from
 * LocaleStrings2.
 */
package app.localization;

public final class CroatianExpertStatusMessages extends LocaleStrings2 {
    public CroatianExpertStatusMessages() {
        super(2);
    }

    @Override
    public String noAvailableProvider() {
        return "Nema dostupnih stručnjaka";
    }

    @Override
    public String cancelledByProvider() {
        return "Otkazano od strane stručnjaka";
    }

    @Override
    public String inProgressMessage() {
        return "Rad u tijeku";
    }

    @Override
    public String searchingForProvider() {
        return "Tražim stručnjaka";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Stručnjak je stigao";
    }

    /**
     * Long form of the nobody-nearby notice. noAvailableProvider returns the short label for the
     * same situation.
     */
    @Override
    public String noProvidersNearbyMessage() {
        return "Izgleda da nema dostupnih stručnjaka trenutno u blizini. Molimo, pokušajte ponovno kasnije.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "Stručnjak će Vas čekati 5 min";
    }

    @Override
    public String providerLabel() {
        return "Stručnjak";
    }

    @Override
    public String payProvider() {
        return "Platite stručnjaka";
    }

    @Override
    public String providerEnRoute() {
        return "Stručnjak je na putu";
    }

    @Override
    public String providerOnSite() {
        return "Vaš je stručnjak stigao";
    }

    @Override
    public String providerAlmostArrived() {
        return "Stručnjak je uskoro ovdje";
    }
}
