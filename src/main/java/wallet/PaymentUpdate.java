package wallet;

/** A change of a pending payment: whether it has completed. */
public final class PaymentUpdate {
    public final boolean completed;

    public PaymentUpdate(boolean completed) {
        this.completed = completed;
    }
}
