/*
 * Returns French status and label texts in one of two wordings, selected by the kind value fixed
 * at construction. Kind 0 gives courier and delivery wording, and any other int gives technician
 * wording. Each overridden method switches on kind independently, so a single instance yields
 * consistent wording across all its texts. arrivedMessage is the only method that defers to
 * LocalizedStrings, and it does so only for non-zero kinds; every other method returns a literal
 * in both branches.
 */
package app.localization;

public final class FrenchCourierMessages extends LocalizedStrings {
    /**
     * Assigned once by the constructor; 0 selects courier texts and every other value selects
     * technician texts.
     */
    public final int kind;
    public FrenchCourierMessages(int i) {
        // Passes 4 to the LocalizedStrings constructor for every kind.
        super(4);
        this.kind=i;
    }


    @Override
    public final String arrivedMessage() {
        // Example: kind 0 returns the goods-delivered text, while kind 1 or kind 7 returns
        // whatever LocalizedStrings.arrivedMessage gives.
        switch(this.kind) {
            case 0: return "Les marchandises sont livrées";
            default: return super.arrivedMessage();
        }
    }

    @Override
    public final String noAvailableProvider() {
        // Any non-zero kind, negative values included, takes the default branch and gets the
        // technician text.
        switch (this.kind) {
            case 0:
                return "Pas de courriers disponibles";
            default:
                return "Aucun technicien disponible";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.kind) {
            case 0:
                return "Annulé par le courrier";
            default:
                return "Annulé par le technicien";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.kind) {
            case 0:
                return "Sur le chemin du dépôt";
            default:
                return "Travail en cours";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.kind) {
            case 0:
                return "Recherche d'un coursier";
            default:
                return "Recherche d'un technicien";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.kind) {
            case 0:
                return "Arrivé à la récupération";
            default:
                return "Le technicien est arrivé";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        // Both texts are full sentences saying no provider is nearby and suggesting a later retry;
        // they differ only in naming couriers or technicians.
        switch (this.kind) {
            case 0:
                return "Il semble qu'il n'y a pas de courriers disponibles à proximité en ce moment. Probablement, vous devriez essayer plus tard.";
            default:
                return "On dirait qu'il n'y a pas de techniciens disponibles à proximité maintenant. Probablement, vous devriez essayer plus tard.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.kind) {
            case 0:
                return "Le coursier vous attendra pendant 5 minutes";
            default:
                return "Le technicien vous attendra pendant 5 minutes";
        }
    }

    @Override
    public final String providerLabel() {
        // Kind 0 labels the provider as vehicle plus courier, while other kinds get the single
        // technician label.
        switch (this.kind) {
            case 0:
                return "Véhicule et coursier";
            default:
                return "Technicien";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.kind) {
            case 0:
                return "Payer le coursier";
            default:
                return "Payer le technicien";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.kind) {
            case 0:
                return "En route pour la récupération";
            default:
                return "Le technicien est en route";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.kind) {
            case 0:
                return "Votre coursier est arrivé";
            default:
                return "Votre technicien est arrivé";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        switch (this.kind) {
            case 0:
                return "Le coursier est presque arrivé";
            default:
                return "Le technicien est presque arrivé";
        }
    }
}
