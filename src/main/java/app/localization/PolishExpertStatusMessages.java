/*
 * Gives the expert variant of the Polish status texts. It differs from the Croatian, English and
 * German expert classes in extending LocaleStrings rather than LocaleStrings2. Each of the twelve
 * overrides returns one literal with no switch. The superclass receives 9, as in the other Polish
 * classes. arrivedMessage is not overridden and comes from LocaleStrings.
 */
package app.localization;

public final class PolishExpertStatusMessages extends LocaleStrings {
    public PolishExpertStatusMessages() {
        super(9);
    }

    @Override
    public String noAvailableProvider() {
        return "Brak dostępnych ekspertów";
    }

    @Override
    public String cancelledByProvider() {
        return "Anulowany przez eksperta";
    }

    @Override
    public String inProgressMessage() {
        return "Praca w toku";
    }

    @Override
    public String searchingForProvider() {
        return "Szukanie eksperta";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Ekspert jest na miejscu";
    }

    /**
     * Full sentence for the no-experts-nearby case; noAvailableProvider is the short form.
     */
    @Override
    public String noProvidersNearbyMessage() {
        return "Wygląda na to, że w tej chwili nie ma dostępnych ekspertów. Prawdopodobnie powinieneś spróbować później.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "Ekspert będzie na Ciebie czekać przez 5 minut";
    }

    @Override
    public String providerLabel() {
        return "Ekspert";
    }

    @Override
    public String payProvider() {
        return "Zapłać ekspertowi";
    }

    @Override
    public String providerEnRoute() {
        return "Ekspert jest w drodze";
    }

    @Override
    public String providerOnSite() {
        return "Twój ekspert jest tutaj";
    }

    @Override
    public String providerAlmostArrived() {
        return "Twój ekspert już prawie jest tutaj";
    }
}
