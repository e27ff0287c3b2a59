/*
 * Provides Portuguese status texts for two kinds of provider, chosen by a providerType set once at
 * construction. It builds on LocaleStrings with superclass argument 10. All thirteen overrides
 * switch on the final field: case 0 returns the carrier wording and the default branch returns the
 * technician wording. Because the field cannot change, one instance always serves one kind, and a
 * second instance is needed for the other. arrivedMessage is the single method that hands its
 * default case to the superclass instead of a literal.
 */
package app.localization;

public final class PortugueseProviderStatusMessages extends LocaleStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int providerType;

    /**
     * Only an exact 0 selects the carrier texts; 1, 6 or -3 all go to the default technician
     * branch, since no range check is made.
     */
    public PortugueseProviderStatusMessages(int providerType) {
        super(10);
        this.providerType = providerType;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.providerType) {
            case 0:
                return "Não existem transportadoras disponíveis";
            default:
                return "Não existem técnicos disponíveis";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.providerType) {
            case 0:
                return "Cancelado pela transportadora";
            default:
                return "Cancelado pelo técnico";
        }
    }

    @Override
    public String inProgressMessage() {
        switch (this.providerType) {
            case 0:
                return "A caminho do destino";
            default:
                return "Trabalho em curso";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.providerType) {
            case 0:
                return "À procura de transportadora";
            default:
                return "À procura de técnico";
        }
    }

    /**
     * The technician text here is the same string the technician branch of providerOnSite returns,
     * so those two calls cannot be told apart for technicians.
     */
    @Override
    public String providerArrivedAtPickup() {
        switch (this.providerType) {
            case 0:
                return "Chegou ao local de recolha";
            default:
                return "O técnico chegou";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.providerType) {
            case 0:
                return "Parece que de momento não existem transportadoras próximas disponíveis. Provavelmente é melhor tentar mais tarde.";
            default:
                return "Parece que neste momento não existem técnicos próximos disponíveis. Provavelmente é melhor tentar mais tarde.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.providerType) {
            case 0:
                return "A transportadora vai esperar 5 minutos por si";
            default:
                return "O técnico vai esperar 5 minutos por si";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.providerType) {
            case 0:
                return "Veículo e transportadora";
            default:
                return "Técnico";
        }
    }

    @Override
    public String payProvider() {
        switch (this.providerType) {
            case 0:
                return "Pague à transportadora";
            default:
                return "Pagar ao técnico";
        }
    }

    /**
     * The carrier text is just "on the way" with no place named, while inProgressMessage's carrier
     * text names the destination.
     */
    @Override
    public String providerEnRoute() {
        switch (this.providerType) {
            case 0:
                return "A caminho";
            default:
                return "Técnico a caminho";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.providerType) {
            case 0:
                return "A transportadora chegou";
            default:
                return "O técnico chegou";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.providerType) {
            case 0:
                return "A transportadora está quase a chegar";
            default:
                return "O técnico está quase a chegar";
        }
    }

    /**
     * Example: providerType 0 yields the products-delivered text; providerType 1 returns whatever
     * LocaleStrings.arrivedMessage gives.
     */
    @Override
    public String arrivedMessage() {
        switch (this.providerType) {
            case 0:
                return "Os produtos foram entregues";
            default:
                return super.arrivedMessage();
        }
    }
}
