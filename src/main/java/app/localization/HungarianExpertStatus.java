/*
 * Hungarian status texts for an expert provider, with each override returning a single fixed
 * string without branching. It passes the same value 6 to LocaleStrings2 as the other Hungarian
 * classes. arrivedMessage is not overridden, so expert instances inherit it from LocaleStrings2,
 * while HungarianArrivedStatus is the class that supplies a Hungarian arrival text.
 */
package app.localization;

public final class HungarianExpertStatus extends LocaleStrings2 {
    public HungarianExpertStatus() {
        super(6);
    }

    @Override
    public String noAvailableProvider() {
        return "Nem áll rendelkezésre szakértő";
    }

    @Override
    public String cancelledByProvider() {
        return "A szakértő által visszavonva";
    }

    @Override
    public String inProgressMessage() {
        return "Munka folyamatban";
    }

    @Override
    public String searchingForProvider() {
        return "Szakértő keresése";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "A szakértő megérkezett";
    }

    @Override
    public String noProvidersNearbyMessage() {
        return "Úgy tűnik, nincsenek most a közelben elérhető szakértők. Valószínűleg később kellene megpróbálnod.";
    }

    /**
     * The wait time is fixed inside the text rather than taken from any setting.
     */
    @Override
    public String providerWaitsFiveMinutes() {
        return "A szakértő 5 percig fog várni";
    }

    @Override
    public String providerLabel() {
        return "Szakértő";
    }

    @Override
    public String payProvider() {
        return "A szakértő kifizetése";
    }

    @Override
    public String providerEnRoute() {
        return "A szakértő úton van";
    }

    @Override
    public String providerOnSite() {
        return "A szakértőd itt van";
    }

    @Override
    public String providerAlmostArrived() {
        return "A szakértő már majdnem ott van";
    }
}
