/*
 * Supplies Romanian order-status texts whose wording depends on a kind fixed at construction: kind
 * 0 gives courier and delivery wording, and any other value gives technician wording. Every
 * override switches on the same final field, so one instance always answers in one wording. Only
 * arrivedMessage passes its non-zero case to the superclass; every other method carries both texts
 * itself.
 */
package app.localization;

public final class RomanianKindStatus extends LocaleStrings {
    /**
     * Set once by the constructor. 0 selects the courier texts, and every other value, negative
     * ones included, takes the default branch with the technician texts.
     */
    public final int kind;

    public RomanianKindStatus(int kind) {
        super(11);
        this.kind = kind;
    }

    @Override // app.localization.LocaleStrings
    public final String noAvailableProvider() {
        // For example, new RomanianKindStatus(0) yields the no-courier text, and new
        // RomanianKindStatus(5) yields the no-technician text.
        switch (this.kind) {
            case 0:
                return "Niciun curier disponibil";
            default:
                return "Niciun tehnician disponibil";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Anulat de către curier";
            default:
                return "Anulat de către tehnician";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String inProgressMessage() {
        // Kind 0 says the courier is on the way to the destination; other kinds say the work is in
        // progress.
        switch (this.kind) {
            case 0:
                return "În drum către destinație";
            default:
                return "Lucrare în curs";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "Se caută un curier";
            default:
                return "Se caută un tehnician";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerArrivedAtPickup() {
        // Kind 0 reports arrival at the pickup point. Other kinds report only that the technician
        // arrived, without naming a place.
        switch (this.kind) {
            case 0:
                return "Sosit la punctul de preluare";
            default:
                return "Tehnicianul a sosit";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "Se pare că în momentul de față nu există curieri disponibili în apropiere. Probabil că ar trebui să încercați mai târziu.";
            default:
                return "Se pare că în momentul de față nu există tehnicieni disponibili în apropiere. Probabil că ar trebui să încercați mai târziu.";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerWaitsFiveMinutes() {
        // The five-minute wait is written into the text, not passed in.
        switch (this.kind) {
            case 0:
                return "Curierul vă va aștepta 5 min";
            default:
                return "Tehnicianul vă va aștepta 5 min";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerLabel() {
        // Kind 0 labels the provider as a courier with a vehicle; other kinds get the single word
        // for technician.
        switch (this.kind) {
            case 0:
                return "Curier cu vehicul";
            default:
                return "Tehnician";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Plătiți curierul";
            default:
                return "Plătiți tehnicianul";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerEnRoute() {
        // Kind 0 says heading to the pickup point, which pairs with inProgressMessage's kind-0
        // text for heading to the destination.
        switch (this.kind) {
            case 0:
                return "În drum către punctul de preluare";
            default:
                return "Tehnicianul este pe drum";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Curierul dvs. este aici";
            default:
                return "Tehnicianul dvs. este aici";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String providerAlmostArrived() {
        // The technician text addresses the user with the polite possessive, while the courier
        // text does not.
        switch (this.kind) {
            case 0:
                return "Curierul aproape că a ajuns";
            default:
                return "Tehnicianul dvs. aproape a ajuns";
        }
    }

    @Override // app.localization.LocaleStrings
    public final String arrivedMessage() {
        // Only kind 0 has its own text, saying the goods were delivered. Every other kind returns
        // whatever the superclass's arrivedMessage returns.
        switch (this.kind) {
            case 0:
                return "Bunurile au fost livrate";
            default:
                return super.arrivedMessage();
        }
    }
}
