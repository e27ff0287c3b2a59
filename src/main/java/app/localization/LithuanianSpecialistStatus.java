/*
 * Gives fixed Lithuanian order-status texts that call the provider a specialist. There is no kind
 * field, so each override returns one constant, and arrivedMessage is left to the superclass. Its
 * in-progress text is the same word LithuanianKindStatus returns for non-zero kinds.
 */
package app.localization;

public final class LithuanianSpecialistStatus extends LocaleStrings {
    public LithuanianSpecialistStatus() {
        super(7);
    }

    @Override // app.localization.LocaleStrings
    public final String noAvailableProvider() {
        return "Nėra pasiekiamų specialistų";
    }

    @Override // app.localization.LocaleStrings
    public final String cancelledByProvider() {
        return "Atšaukė specialistas";
    }

    @Override // app.localization.LocaleStrings
    public final String inProgressMessage() {
        return "Vykdoma";
    }

    @Override // app.localization.LocaleStrings
    public final String searchingForProvider() {
        return "Ieškoma specialisto";
    }

    @Override // app.localization.LocaleStrings
    public final String providerArrivedAtPickup() {
        return "Specialistas atvyko";
    }

    @Override // app.localization.LocaleStrings
    public final String noProvidersNearbyMessage() {
        // This is the long form of noAvailableProvider, ending with the advice to try again later.
        return "Panašu, kad šiuo metu netoliese nėra pasiekiamų specialistų. Rekomenduojame pabandyti vėliau.";
    }

    @Override // app.localization.LocaleStrings
    public final String providerWaitsFiveMinutes() {
        // The wait is a fixed 5 minutes written into the text, abbreviated as min.
        return "Specialistas lauks jūsų 5 min.";
    }

    @Override // app.localization.LocaleStrings
    public final String providerLabel() {
        // A single-word label with no vehicle mentioned, unlike LithuanianKindStatus with kind 0.
        return "Specialistas";
    }

    @Override // app.localization.LocaleStrings
    public final String payProvider() {
        return "Mokėti specialistui";
    }

    @Override // app.localization.LocaleStrings
    public final String providerEnRoute() {
        return "Specialistas atvyksta";
    }

    @Override // app.localization.LocaleStrings
    public final String providerOnSite() {
        return "Jūsų specialistas jau vietoje";
    }

    @Override // app.localization.LocaleStrings
    public final String providerAlmostArrived() {
        return "Specialistas jau beveik vietoje";
    }
}
