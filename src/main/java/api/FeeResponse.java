package api;

import app.api.Money;

/** The server's answer to a cancellation: done, or refused until the passenger confirms the fee it names. */
public final class FeeResponse {
    public final boolean success;
    public final boolean feeRequired;
    public final Money fee;

    public FeeResponse(boolean success, boolean feeRequired, Money fee) {
        this.success = success;
        this.feeRequired = feeRequired;
        this.fee = fee;
    }
}
