package app.geo.util;

import app.api.Currency;
import app.api.Money;
import java.util.Objects;

/** Sums, comparisons and plain values of Money, whose amount is in minor units (cents). */
public final class MoneyUtils {
    /** Minor units in one major unit. */
    public static final int SCALE = 100;
    /** Digits after the decimal point of a major-unit amount. */
    public static final int digits = 2;

    private MoneyUtils() {
    }

    /** The sum of a and b in a's currency (b's when a has none); a null side counts as nothing. */
    public static Money add(Money a, Money b) {
        if (a == null) {
            return b == null ? null : new Money(b);
        }
        if (b == null) {
            return new Money(a);
        }
        long sum = (a.amount != null ? a.amount : 0L) + (b.amount != null ? b.amount : 0L);
        return new Money(sum, a.currency != null ? a.currency : b.currency);
    }

    /** a less b, in a's currency (b's when a has none); a null side counts as nothing. */
    public static Money subtract(Money a, Money b) {
        if (b == null) {
            return a == null ? null : new Money(a);
        }
        long rest = (a != null && a.amount != null ? a.amount : 0L) - (b.amount != null ? b.amount : 0L);
        return new Money(rest, a != null && a.currency != null ? a.currency : b.currency);
    }

    /**
     * Money of an amount in major units and a currency code ("USD"): the reverse of amount and
     * currency. No amount or no currency gives null.
     */
    public static Money of(Double amount, String currency) {
        if (amount == null || currency == null) {
            return null;
        }
        return new Money(Math.round(amount * SCALE), Currency.valueOf(currency));
    }

    /** The card screen's name for of (TaggedDispatcher 10). */
    public static Money create(Double amount, String currency) {
        return of(amount, currency);
    }

    /** The amount in major units, or null when money has no amount. */
    public static Double amount(Money money) {
        return money.amount == null ? null : money.amount / (double) SCALE;
    }

    /** Like amount, and null for null money too. */
    public static Double amountOrNull(Money money) {
        return money == null ? null : amount(money);
    }

    /** The currency's code ("USD"), or null when money or its currency is missing. */
    public static String currency(Money money) {
        return money == null || money.currency == null ? null : money.currency.name();
    }

    /** True when both are null, or both hold the same amount in the same currency. */
    public static boolean same(Money a, Money b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.amount, b.amount) && a.currency == b.currency;
    }

    /** True when paid covers price: the same currency and at least the price's amount. */
    public static boolean isSettled(Money price, Money paid) {
        long due = price.amount != null ? price.amount : 0L;
        long got = paid.amount != null ? paid.amount : 0L;
        return got >= due && (price.currency == null || price.currency == paid.currency);
    }

    /** A limit as Money, or null when there is no limit. */
    public static Money toMoney(payment.PriceLimit limit) {
        return limit == null ? null : new Money(limit.amount, limit.currency);
    }
}
