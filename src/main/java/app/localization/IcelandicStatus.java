/*
 * Returns Icelandic status texts in two sets chosen by the variant passed at construction, one for
 * couriers and one for technicians. Each override switches on the stored variant: case 0 gives the
 * courier wording and the default branch the technician wording, so any nonzero value, including
 * negatives, lands in the technician set. Only the courier set has its own arrivedMessage text;
 * the technician set falls back to the inherited text.
 */
package app.localization;

public final class IcelandicStatus extends LocalizedStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int variant;

    /**
     * The variant is final, so an instance answers in one set for its whole life, and the value
     * sent to the superclass is the same for both sets.
     */
    public IcelandicStatus(int variant) {
        super(6);
        this.variant = variant;
    }

    @Override
    public final String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "Enginn sendill tiltækur";
            default:
                return "Enginn tæknimaður laus";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Afþakkað af sendli";
            default:
                return "Afpantað af tæknimanni";
        }
    }

    @Override
    public final String inProgressMessage() {
        // For couriers the in-progress text describes heading to the destination rather than
        // generic work in progress.
        switch (this.variant) {
            case 0:
                return "Á leið á endastað";
            default:
                return "Í vinnslu";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Í leit að sendli";
            default:
                return "Í leit að tæknimanni";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "Kominn að sækja";
            default:
                return "Tæknimaður kominn";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Lítur út fyrir að enginn sendill sé tiltækur núna.Líklega,þú ættir að reyna síðar.";
            default:
                return "Lítur útfyrir að enginn tæknimaður sé laus,þú ættir að reyna síðar.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Sendillinn bíður í 5 mín.";
            default:
                return "Tæknimaðurinn bíður eftir þér í 5 mín.";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                // The courier label names both the vehicle and the courier, unlike the single-word
                // technician label.
                return "Ökutæki og sendill";
            default:
                return "Tæknimaður";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Greiða sendli";
            default:
                return "Greiða tæknimanninum";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "Á leið að sækja";
            default:
                return "Tæknimaður á leiðinni";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Sendillinn er kominn";
            default:
                return "Tæknimaðurinn er kominn";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.variant) {
            case 0:
                return "Sendillinn er næstum kominn";
            default:
                return "Tæknimaðurinn er næstum kominn";
        }
    }

    /**
     * Example: new IcelandicStatus(0).arrivedMessage() gives "Vörur afhentar", while new
     * IcelandicStatus(1) returns whatever LocalizedStrings.arrivedMessage returns, because the
     * technician set has no arrival text of its own here.
     */
    @Override
    public final String arrivedMessage() {
        switch (this.variant) {
            case 0:
                return "Vörur afhentar";
            default:
                return super.arrivedMessage();
        }
    }
}
