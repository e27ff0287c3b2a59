/*
 * Returns Spanish status texts for messengers or technicians, chosen by providerType. It extends
 * LocaleStrings and passes 13 up, like the other Spanish classes. The constructor stores the type
 * once in a final field. Every one of the thirteen overrides switches on it: 0 returns messenger
 * wording and any other value returns technician wording. An instance is therefore bound to one
 * kind of provider. In arrivedMessage only the messenger branch has its own text, and the default
 * branch defers to the superclass.
 */
package app.localization;

public final class SpanishProviderStatusMessages extends LocaleStrings {
    // 0 selects the courier texts, any other value the technician texts
    public final int providerType;

    /**
     * The type is stored without checks, so 2, 10 or -1 act exactly like 1 and get the technician
     * texts; only 0 gives the messenger texts.
     */
    public SpanishProviderStatusMessages(int providerType) {
        super(13);
        this.providerType = providerType;
    }

    @Override
    public String noAvailableProvider() {
        switch (this.providerType) {
            case 0:
                return "No hay mensajeros disponibles";
            default:
                return "No hay técnicos disponibles";
        }
    }

    @Override
    public String cancelledByProvider() {
        switch (this.providerType) {
            case 0:
                return "Cancelado por el mensajero";
            default:
                return "Cancelado por el técnico";
        }
    }

    /**
     * For messengers, this text refers to the way to the destination, while providerEnRoute's
     * messenger branch is a bare "on the way". The messenger label in providerLabel also names the
     * vehicle.
     */
    @Override
    public String inProgressMessage() {
        switch (this.providerType) {
            case 0:
                return "En camino al lugar de destino";
            default:
                return "Trabajo en proceso";
        }
    }

    @Override
    public String searchingForProvider() {
        switch (this.providerType) {
            case 0:
                return "Buscando un mensajero";
            default:
                return "Buscando un técnico";
        }
    }

    @Override
    public String providerArrivedAtPickup() {
        switch (this.providerType) {
            case 0:
                return "Arribado al punto de partida";
            default:
                return "El técnico ha llegado";
        }
    }

    @Override
    public String noProvidersNearbyMessage() {
        switch (this.providerType) {
            case 0:
                return "Aparentemente no hay mensajeros alrededor disponibles ahora. Por favor, pruebe más tarde.";
            default:
                return "Aparentemente no hay tecnicos alrededor disponibles ahora. Por favor, pruebe más tarde.";
        }
    }

    @Override
    public String providerWaitsFiveMinutes() {
        switch (this.providerType) {
            case 0:
                return "El mensajero lo esperará por 5 minutos";
            default:
                return "El técnico lo esperará por 5 minutos";
        }
    }

    @Override
    public String providerLabel() {
        switch (this.providerType) {
            case 0:
                return "Vehículo y mensajero";
            default:
                return "Técnico";
        }
    }

    @Override
    public String payProvider() {
        switch (this.providerType) {
            case 0:
                return "Pagarle al mensajero";
            default:
                return "Pagarle al técnico";
        }
    }

    @Override
    public String providerEnRoute() {
        switch (this.providerType) {
            case 0:
                return "En camino";
            default:
                return "El técnico esta en camino";
        }
    }

    @Override
    public String providerOnSite() {
        switch (this.providerType) {
            case 0:
                return "El mensajero ya está aquí";
            default:
                return "Su técnico ya está aquí";
        }
    }

    @Override
    public String providerAlmostArrived() {
        switch (this.providerType) {
            case 0:
                return "Ya casi llega el mensajero";
            default:
                return "Ya casi llega el técnico";
        }
    }

    /**
     * Example: providerType 0 returns the packages-delivered text; providerType 3 returns
     * LocaleStrings.arrivedMessage rather than SpanishCompletionMessages' override, which belongs
     * to another subclass.
     */
    @Override
    public String arrivedMessage() {
        switch (this.providerType) {
            case 0:
                return "Paquetes entregados";
            default:
                return super.arrivedMessage();
        }
    }
}
