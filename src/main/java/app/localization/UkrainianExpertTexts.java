/*
 * Returns fixed expert-oriented texts for each LocaleStrings2 accessor it overrides, one literal
 * per method with no branching or per-instance state. The constructor passes 15 to LocaleStrings2
 * and stores nothing itself. arrivedMessage is not overridden, so it comes from the base class.
 */
package app.localization;

public final class UkrainianExpertTexts extends LocaleStrings2 {
    public UkrainianExpertTexts() {
        super(15);
    }

    @Override
    public final String noAvailableProvider() {
        return "Немає вільних фахівців";
    }

    @Override
    public final String cancelledByProvider() {
        return "Скасовано фахівцем";
    }

    @Override
    public final String inProgressMessage() {
        return "Весь в роботі";
    }

    @Override
    public final String searchingForProvider() {
        return "Шукаємо експерта";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Фахівець прибув";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Схоже, зараз немає вільних фахівців поблизу. Спробуй пізніше.";
    }

    /**
     * The five-minute wait is part of the literal, so changing it means editing this string rather
     * than passing a value.
     */
    @Override
    public final String providerWaitsFiveMinutes() {
        return "Експерт очікуватиме вас 5 хвилин";
    }

    @Override
    public final String providerLabel() {
        return "Експерт";
    }

    @Override
    public final String payProvider() {
        return "Оплата експерту";
    }

    @Override
    public final String providerEnRoute() {
        return "Фахівець в дорозі";
    }

    @Override
    public final String providerOnSite() {
        return "Експерт прибув";
    }

    @Override
    public final String providerAlmostArrived() {
        return "Експерт майже на місці";
    }
}
