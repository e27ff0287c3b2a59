/*
 * Gives the expert variant of the Spanish status texts. It extends LocaleStrings and passes 13,
 * the same argument the other Spanish classes pass. Each of the twelve overrides returns one fixed
 * string with no branching, so any two instances behave identically. arrivedMessage is not
 * overridden, and its text comes from LocaleStrings.
 */
package app.localization;

public final class SpanishExpertStatusMessages extends LocaleStrings {
    public SpanishExpertStatusMessages() {
        super(13);
    }

    @Override
    public String noAvailableProvider() {
        return "No hay expertos disponibles";
    }

    @Override
    public String cancelledByProvider() {
        return "Cancelado por el especialista";
    }

    @Override
    public String inProgressMessage() {
        return "Trabajando";
    }

    @Override
    public String searchingForProvider() {
        return "Buscando un experto";
    }

    @Override
    public String providerArrivedAtPickup() {
        return "El especialista ha llegado";
    }

    /**
     * Long sentence for when no experts are nearby; noAvailableProvider is the short label for the
     * same case.
     */
    @Override
    public String noProvidersNearbyMessage() {
        return "Aparentemente no hay expertos alrededor disponibles ahora. Por favor, pruebe más tarde.";
    }

    @Override
    public String providerWaitsFiveMinutes() {
        return "El experto lo esperará por 5 minutos.";
    }

    @Override
    public String providerLabel() {
        return "Experto";
    }

    @Override
    public String payProvider() {
        return "Pagarle al experto";
    }

    @Override
    public String providerEnRoute() {
        return "El especialista esta en camino";
    }

    @Override
    public String providerOnSite() {
        return "El experto ya está aquí";
    }

    @Override
    public String providerAlmostArrived() {
        return "Ya casi llega el experto";
    }
}
