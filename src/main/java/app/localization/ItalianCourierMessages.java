/*
 * Returns Italian status and label texts in one of two wordings, selected by the kind value fixed
 * at construction. Kind 0 gives courier and delivery wording, and any other int gives technician
 * wording. Each overridden method switches on kind by itself, so one instance gives consistent
 * wording across all its texts. Only arrivedMessage defers to LocaleStrings2, and only for
 * non-zero kinds; the other methods return literals in both branches.
 */
package app.localization;

public final class ItalianCourierMessages extends LocaleStrings2 {
    /**
     * Set once in the constructor; 0 selects courier texts and every other value, negative
     * included, selects technician texts.
     */
    public final int kind;
    public ItalianCourierMessages(int i) {
        // Passes 7 to LocaleStrings2, the same value ItalianArrivedMessage and
        // ItalianSpecialistMessages pass.
        super(7);
        this.kind=i;
    }


    @Override
    public final String arrivedMessage() {
        // Example: kind 0 returns the goods-delivered text, while kind 2 returns whatever
        // LocaleStrings2.arrivedMessage gives.
        switch(this.kind) {
            case 0: return "Merce consegnata";
            default: return super.arrivedMessage();
        }
    }

    @Override
    public final String noAvailableProvider() {
        // Example: kind 0 gives the no-courier text, and kind 5 falls to the default branch and
        // gives the no-technician text.
        switch (this.kind) {
            case 0:
                return "Nessun corriere disponibile";
            default:
                return "Nessun tecnico disponibile";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Cancellata dal corriere";
            default:
                return "Cancellato dal tecnico";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.kind) {
            case 0:
                return "Verso il luogo di destinazione";
            default:
                return "Lavoro in corso";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "In cerca di un corriere";
            default:
                return "In cerca di un tecnico";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.kind) {
            case 0:
                return "Arrivato al luogo del prelievo";
            default:
                return "Il tecnico è arrivato";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.kind) {
            case 0:
                return "A quanto pare non ci sono corrieri disponibili nelle tue vicinanze. Probabilmente dovresti riprovare più tardi.";
            default:
                return "A quanto pare non ci sono tecnici a disposizione nelle tue vicinanze. Probabilmente, dovresti riprovare più tardi.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.kind) {
            case 0:
                // The five-minute figure is written into both strings, not computed.
                return "Il corriere ti aspetterà tra 5 minuti";
            default:
                return "Il tecnico ti aspetterà tra 5 minuti";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.kind) {
            case 0:
                return "Veicolo e corriere";
            default:
                return "Tecnico";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Paga il corriere";
            default:
                return "Paga il tecnico";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports heading to the pickup place; other kinds report that the
                // technician is on the way.
                return "Verso il luogo del prelievo";
            default:
                return "Tecnico in arrivo";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Il tuo corriere è qui";
            default:
                return "Il tuo tecnico è qui";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0:
                return "Il corriere è quasi arrivato";
            default:
                return "Il tecnico è quasi arrivato";
        }
    }
}
