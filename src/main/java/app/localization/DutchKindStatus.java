/*
 * Supplies Dutch order-status texts whose wording depends on a kind fixed at construction: kind 0
 * gives courier and delivery wording, and any other value gives technician wording. Every override
 * switches on the same final field, so one instance always answers in one wording. Only
 * arrivedMessage hands its non-zero case to the superclass; every other method has its own text
 * for both cases.
 */
package app.localization;

public final class DutchKindStatus extends LocalizedStrings {
    /**
     * Set once by the constructor. 0 selects the courier texts, and every other value, negative
     * ones included, falls to the default branch with the technician texts.
     */
    public final int kind;

    public DutchKindStatus(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override // app.localization.LocalizedStrings
    public final String noAvailableProvider() {
        // For example, new DutchKindStatus(0) yields the no-couriers text, and new
        // DutchKindStatus(2) yields the no-technicians text.
        switch (this.kind) {
            case 0:
                return "Geen beschikbare koeriers";
            default:
                return "Geen beschikbare technici";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Geannuleerd door de koerier";
            default:
                return "Geannuleerd door de technicus";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String inProgressMessage() {
        // For kind 0 this text says the courier is on the way to drop off, not that work is under
        // way.
        switch (this.kind) {
            case 0:
                return "Op weg om af te zetten";
            default:
                return "Er wordt gewerkt";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "Koerier zoeken";
            default:
                return "Technicus zoeken";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String providerArrivedAtPickup() {
        // Kind 0 reports arrival at the pickup spot. Other kinds report that the technician has
        // arrived, without naming a place.
        switch (this.kind) {
            case 0:
                return "Op de ophaalplek";
            default:
                return "Technicus is gearriveerd";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "Het ziet eruit alsof er geen beschikbare koeriers in de nabijheid zijn. Waarschijnlijk moet je het later proberen.";
            default:
                return "Het ziet eruit alsof er geen beschikbare technici in de nabijheid zijn. Waarschijnlijk moet je het later proberen.";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String providerWaitsFiveMinutes() {
        // The five-minute wait is part of the literal text, not a parameter.
        switch (this.kind) {
            case 0:
                return "De koerier wacht 5 minuten op je";
            default:
                return "De technicus wacht 5 minuten op je";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String providerLabel() {
        // Kind 0 labels the provider as vehicle and courier together.
        switch (this.kind) {
            case 0:
                return "Voertuig en koerier";
            default:
                return "Technicus";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Betaal de koerier";
            default:
                return "Betaal de technicus";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String providerEnRoute() {
        // Kind 0 says the courier is heading to the pickup; it pairs with inProgressMessage, whose
        // kind-0 text says heading to drop off.
        switch (this.kind) {
            case 0:
                return "Op weg om op te halen";
            default:
                return "Technicus is onderweg";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Je koerier is er";
            default:
                return "Je technicus is er";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0:
                return "De koerier is er bijna";
            default:
                return "De technicus is er bijna";
        }
    }

    @Override // app.localization.LocalizedStrings
    public final String arrivedMessage() {
        // Only kind 0 has its own Dutch text, saying the goods were delivered. Every other kind
        // returns whatever the superclass's arrivedMessage returns.
        switch (this.kind) {
            case 0:
                return "Goederen zijn geleverd";
            default:
                return super.arrivedMessage();
        }
    }
}
