/*
 * Romanian status texts for an expert provider, with each override returning one fixed string and
 * no fields or branching. It passes 11 to LocaleStrings, matching RomanianArrivedStatus. It does
 * not override arrivedMessage, so expert instances inherit that text from LocaleStrings.
 */
package app.localization;

public final class RomanianExpertStatus extends LocaleStrings {
    public RomanianExpertStatus() {
        super(11);
    }

    @Override
    public String noAvailableProvider() {
        return "Niciun specialist disponibil";
    }

    @Override
    public String cancelledByProvider() {
        return "Anulat de către specialist";
    }

    @Override
    public String inProgressMessage() {
        return "Lucrare în curs";
    }

    @Override
    public String searchingForProvider() {
        return "Se caută un expert";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "Specialistul a sosit";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Se pare că în momentul de față nu există specialiști disponibili în apropiere. Probabil că ar trebui să încercați mai târziu.";
    }

    /**
     * The five-minute wait is written into the string and not derived from any value, so changing
     * the wait means editing this text.
     */
    @Override
    public String providerWaitsFiveMinutes() {
        return "Expertul vă va aștepta 5 min";
    }

    @Override
    public String providerLabel() {
        return "Specialist";
    }

    @Override
    public String payProvider() {
        return "Plătiți expertul";
    }

    @Override
    public String providerEnRoute() {
        return "Specialistul este pe drum";
    }

    @Override
    public String providerOnSite() {
        return "Expertul dvs. este aici";
    }

    @Override
    public String providerAlmostArrived() {
        return "Expertul aproape că a ajuns";
    }
}
