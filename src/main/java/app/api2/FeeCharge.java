package app.api2;

import app.api.FeeValue;
import app.api.Money;

/** What one value of a fee charges on a price: the fee's code and the amount, with the value and the fee's details. */
public final class FeeCharge {
    public final String code;
    public final Money amount;
    public FeeValue value;
    public String details;

    public FeeCharge(String code, Money amount) {
        this.code = code;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "FeeCharge{code=" + code + ", amount=" + amount + ", details=" + details + "}";
    }
}
