/*
 * Returns fixed expert-oriented texts for each LocaleStrings accessor it overrides, one plain
 * literal per method with no branching or state. The constructor passes 2 to LocaleStrings and
 * stores nothing itself. arrivedMessage is not overridden, so it comes from the base class.
 */
package app.localization;

public final class EstonianExpertTexts extends LocaleStrings {
    public EstonianExpertTexts() {
        super(2);
    }

    @Override
    public final String noAvailableProvider() {
        return "Vabu eksperte ei ole saadaval";
    }

    @Override
    public final String cancelledByProvider() {
        return "Tühistatud eksperdi poolt";
    }

    @Override
    public final String inProgressMessage() {
        return "Tööd teostatakse";
    }

    @Override
    public final String searchingForProvider() {
        return "Eksperdi otsimine";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Ekspert on saabunud";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Tundub, et hetkel ei ole vabu eksperte. Palun proovige uuesti mõne hetke pärast.";
    }

    /**
     * The wait time is written into the literal itself, so changing it means editing this string
     * rather than passing a value.
     */
    @Override
    public final String providerWaitsFiveMinutes() {
        return "Ekspert ootab teid 5 min";
    }

    @Override
    public final String providerLabel() {
        return "Ekspert";
    }

    @Override
    public final String payProvider() {
        return "Makske eksperdile";
    }

    @Override
    public final String providerEnRoute() {
        return "Ekspert on teel";
    }

    @Override
    public final String providerOnSite() {
        return "Teie ekspert on siin";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Ekspert on peaaegu kohal";
    }
}
