package app.api2;

import app.api.Fee;
import app.api.Money;

/** A fee of a tariff charged on one price (Fee.apply): the fee and the amount it adds. */
public final class AppliedFee {
    public final Fee fee;
    public final Money amount;

    public AppliedFee(Fee fee, Money amount) {
        this.fee = fee;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "AppliedFee{code=" + fee.code + ", amount=" + amount + "}";
    }
}
