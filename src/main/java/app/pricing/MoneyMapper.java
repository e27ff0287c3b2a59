package app.pricing;

import app.api.Money;

/**
 * Turns the app's amounts into what order requests carry (app.driver.TripApi): the amount and its
 * currency; the text the app formatted for showing stays behind.
 */
public final class MoneyMapper {
    private MoneyMapper() {
    }

    public static Money toPaymentInfo(Money money) {
        return new Money(money.amount, money.currency);
    }
}
