/*
 * Returns Ukrainian status texts in a courier set and a master set, selected by the variant fixed
 * at construction. Every override, including providerAlmostArrived, switches on the variant: case
 * 0 gives courier wording and the default branch gives master wording, so any nonzero value,
 * negatives too, selects the master texts. For arrivedMessage only the courier set has its own
 * text; the master set keeps the one inherited from LocaleStrings2.
 */
package app.localization;

public final class UkrainianStatus extends LocaleStrings2 {
    // 0 selects the courier texts, any other value the master texts
    public final int variant;

    /**
     * The final variant pins an instance to one set, and the superclass argument is the same
     * whichever set is chosen.
     */
    public UkrainianStatus(int variant) {
        super(15);
        this.variant = variant;
    }

    @Override
    public final String noAvailableProvider() {
        switch (this.variant) {
            case 0:
                return "Немає вільних кур'єрів";
            default:
                return "Немає вільних майстрів";
        }
    }

    @Override
    public final String cancelledByProvider() {
        switch (this.variant) {
            case 0:
                return "Скасовано кур'єром";
            default:
                return "Скасовано майстром";
        }
    }

    @Override
    public final String inProgressMessage() {
        switch (this.variant) {
            case 0:
                // As in RussianStatus, the courier in-progress wording refers to travel toward the
                // delivery point, while providerEnRoute refers to travel toward the pickup point.
                return "У дорозі до місця доставки";
            default:
                return "Весь в роботі";
        }
    }

    @Override
    public final String searchingForProvider() {
        switch (this.variant) {
            case 0:
                return "Шукаємо кур’єра";
            default:
                return "Шукаємо майстра";
        }
    }

    @Override
    public final String providerArrivedAtPickup() {
        switch (this.variant) {
            case 0:
                return "У місці отримання";
            default:
                return "Майстер прибув";
        }
    }

    @Override
    public final String noProvidersNearbyMessage() {
        switch (this.variant) {
            case 0:
                return "Схоже, зараз немає вільних кур'єрів поблизу. Спробуйте пізніше.";
            default:
                return "Схоже, зараз немає вільних майстрів поблизу. Спробуй пізніше.";
        }
    }

    @Override
    public final String providerWaitsFiveMinutes() {
        switch (this.variant) {
            case 0:
                return "Кур’єр чекатиме вас 5 хвилин";
            default:
                return "Майстер чекатиме вас 5 хвилин";
        }
    }

    @Override
    public final String providerLabel() {
        switch (this.variant) {
            case 0:
                // The courier label names both the vehicle and the courier.
                return "Транспорт і кур’єр";
            default:
                return "Майстер";
        }
    }

    @Override
    public final String payProvider() {
        switch (this.variant) {
            case 0:
                return "Оплата кур’єру";
            default:
                return "Оплата майстру";
        }
    }

    @Override
    public final String providerEnRoute() {
        switch (this.variant) {
            case 0:
                return "У дорозі до місця отримання";
            default:
                return "Майстер в дорозі";
        }
    }

    @Override
    public final String providerOnSite() {
        switch (this.variant) {
            case 0:
                return "Кур’єр на місці";
            default:
                return "Майстер на місці";
        }
    }

    @Override
    public final String providerAlmostArrived() {
        // Unlike RussianStatus, this method tells the two sets apart, so couriers and masters get
        // different almost-arrived texts.
        switch (this.variant) {
            case 0:
                return "Кур’єр майже на місці";
            default:
                return "Майстер майже на місці";
        }
    }

    @Override
    public final String arrivedMessage() {
        // Example: new UkrainianStatus(0).arrivedMessage() returns "Доставлено", while new
        // UkrainianStatus(5) falls to the default branch and returns the LocaleStrings2 arrival
        // text.
        switch (this.variant) {
            case 0:
                return "Доставлено";
            default:
                return super.arrivedMessage();
        }
    }
}
