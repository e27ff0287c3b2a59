/*
 * Provides Russian status texts that name the provider as a specialist, one fixed literal per
 * status with no variant switch. The arrival text is not overridden and comes from LocaleStrings2.
 */
package app.localization;

public final class RussianSpecialistStatus extends LocaleStrings2 {
    /**
     * RussianStatus passes the same value to the superclass, whichever of its variants is chosen.
     */
    public RussianSpecialistStatus() {
        super(12);
    }

    @Override
    public final String noAvailableProvider() {
        return "Нет свободных специалистов";
    }

    @Override
    public final String cancelledByProvider() {
        return "Отменён специалистом";
    }

    @Override
    public final String inProgressMessage() {
        return "Весь в работе";
    }

    @Override
    public final String searchingForProvider() {
        return "Ищем специалиста";
    }

    @Override
    public final String providerArrivedAtPickup() {
        return "Специалист прибыл";
    }

    @Override
    public final String noProvidersNearbyMessage() {
        return "Похоже, сейчас нет свободных специалистов поблизости. Попробуйте позже.";
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        return "Специалист будет Вас ждать 5 минут";
    }

    @Override
    public final String providerLabel() {
        return "Специалист";
    }

    @Override
    public final String payProvider() {
        return "Оплатите специалисту";
    }

    @Override
    public final String providerEnRoute() {
        return "Специалист в пути";
    }

    @Override
    public final String providerOnSite() {
        return "Ваш специалист на месте";
    }

    @Override
    public final String providerAlmostArrived() {
        // This text names no provider, and RussianStatus returns the identical string for all of
        // its variants.
        return "Почти на месте!";
    }
}
