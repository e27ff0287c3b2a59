package app.amounts;

import app.api.Currency;
import app.api.Money;

/** An amount to pay in instalments: the amount, its currency, the number of instalments and their rate. */
public interface AmountSource {
    Money getAmount();

    Currency getCurrency();

    Integer getInstallments();

    Double getRate();
}
