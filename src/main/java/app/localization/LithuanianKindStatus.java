/*
 * Supplies Lithuanian order-status texts chosen by a kind fixed at construction: kind 0 gives
 * courier and delivery wording, and any other value gives technician wording. Each override reads
 * the same final field through a switch, so an instance never mixes the two wordings.
 * arrivedMessage is the only method that defers its non-zero case to the superclass.
 */
package app.localization;

public final class LithuanianKindStatus extends LocaleStrings {
    /**
     * Assigned once in the constructor. Only 0 selects the courier texts; every other value,
     * including negatives, takes the default branch with the technician texts.
     */
    public final int kind;

    public LithuanianKindStatus(int kind) {
        super(7);
        this.kind = kind;
    }

    @Override // app.localization.LocaleStrings
    public final String noAvailableProvider() {
        // For example, new LithuanianKindStatus(0) yields no available couriers, and new
        // LithuanianKindStatus(1) yields no available technicians.
        switch (this.kind) {
            case 0:
                return "Nėra pasiekiamų kurjerių";
            default:
                return "Nėra pasiekiamų technikų";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Atšaukė kurjeris";
            default:
                return "Atšaukė technikas";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String inProgressMessage() {
        // Kind 0 says the courier is heading to the destination. Other kinds get the plain
        // in-progress word, the same one LithuanianSpecialistStatus returns.
        switch (this.kind) {
            case 0:
                return "Vykstama į paskirties vietą";
            default:
                return "Vykdoma";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "Ieškoma kurjerio";
            default:
                return "Ieškoma techniko";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerArrivedAtPickup() {
        // Kind 0 reports arrival at the pickup point. Other kinds report that the technician
        // arrived, without naming a place.
        switch (this.kind) {
            case 0:
                return "Atvykta į paėmimo vietą";
            default:
                return "Technikas atvyko";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "Panašu, kad šiuo metu netoliese nėra pasiekiamų kurjerių. Rekomenduojame pabandyti vėliau.";
            default:
                return "Panašu, kad šiuo metu netoliese nėra pasiekiamų technikų. Rekomenduojame pabandyti vėliau.";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerWaitsFiveMinutes() {
        // Both texts fix the wait at 5 minutes, abbreviated as min.
        switch (this.kind) {
            case 0:
                return "Kurjeris lauks jūsų 5 min.";
            default:
                return "Technikas lauks jūsų 5 min.";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerLabel() {
        // Kind 0 labels the provider as vehicle and courier together; other kinds get the single
        // word for technician.
        switch (this.kind) {
            case 0:
                return "Transporto priemonė ir kurjeris";
            default:
                return "Technikas";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Mokėti kurjeriui";
            default:
                return "Mokėti technikui";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerEnRoute() {
        // Kind 0 says heading to the pickup point. It differs from inProgressMessage's kind-0 text
        // only in the place: pickup rather than destination.
        switch (this.kind) {
            case 0:
                return "Vykstama į paėmimo vietą";
            default:
                return "Technikas atvyksta";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Jūsų kurjeris jau vietoje";
            default:
                return "Jūsų technikas jau vietoje";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0:
                return "Kurjeris jau beveik vietoje";
            default:
                return "Technikas jau beveik vietoje";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String arrivedMessage() {
        // Only kind 0 has its own text, saying the goods were delivered. Any other kind returns
        // whatever the superclass's arrivedMessage returns.
        switch (this.kind) {
            case 0:
                return "Prekės pristatytos";
            default:
                return super.arrivedMessage();
        }
    }
}
