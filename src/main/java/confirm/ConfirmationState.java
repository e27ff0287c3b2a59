package confirm;

import app.api.Money;

/** A cancellation waiting for the passenger: the fee the server asks to confirm, once it has asked. */
public final class ConfirmationState {
    public Money fee;
}
