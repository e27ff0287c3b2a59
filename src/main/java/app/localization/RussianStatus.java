/*
 * Returns Russian status texts in two sets, courier and master, picked by the variant fixed at
 * construction. Each override switches on the variant, with case 0 giving courier wording and the
 * default branch giving master wording, so 1, 7 or -1 all yield master texts. Two methods work
 * differently: providerAlmostArrived returns one string for both sets, and arrivedMessage has its
 * own text only for couriers and defers to LocaleStrings2 otherwise.
 */
package app.localization;

public final class RussianStatus extends LocaleStrings2 {
    // 0 selects the courier texts, any other value the master texts
    public final int variant;

    /**
     * Because the variant is final, it cannot change after construction, and switching sets means
     * creating another instance. The value sent to the superclass does not depend on the variant.
     */
    public RussianStatus(int variant) {
        super(12);
        this.variant = variant;
    }

    @Override
    public final String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "Нет свободных курьеров";
            default:
                return "Нет свободных мастеров";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Отменён курьером";
            default:
                return "Отменён мастером";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.variant) {
            case 0:
                // The courier wording follows the delivery legs: in progress means heading to the
                // drop-off point, while the en-route and arrived-at-pickup texts refer to the
                // collection point.
                return "В пути к месту доставки";
            default:
                return "Весь в работе";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Ищем курьера";
            default:
                return "Ищем мастера";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "В месте получения";
            default:
                return "Мастер прибыл";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Похоже, сейчас нет свободных курьеров поблизости. Попробуйте позже.";
            default:
                return "Похоже, сейчас нет свободных мастеров поблизости. Попробуйте позже.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Курьер будет Вас ждать 5 минут";
            default:
                return "Мастер будет Вас ждать 5 минут";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                // Example: new RussianStatus(0).providerLabel() returns "Транспорт и курьер",
                // naming both vehicle and courier, while new RussianStatus(1) returns "Мастер".
                return "Транспорт и курьер";
            default:
                return "Мастер";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Оплатите курьеру";
            default:
                return "Оплатите мастеру";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "В пути к месту получения";
            default:
                return "Мастер в пути";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Ваш курьер на месте";
            default:
                return "Ваш мастер на месте";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        // There is no switch here, so both sets share this text.
        return "Почти на месте!";
    }

    @Override
    public final String arrivedMessage() {
        // Only case 0 has its own text; every other variant gets the inherited arrival text from
        // LocaleStrings2.
        switch (this.variant) {
            case 0:
                return "Доставлено";
            default:
                return super.arrivedMessage();
        }
    }
}
