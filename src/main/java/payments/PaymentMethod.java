package payments;

import app.api.Bounds;
import app.api.CreditCardStatus;

/**
 * A payment method as the balance and trip screens use it: the account it pays from, with the
 * account's id (its trips are loaded by it) and status (accepted ones are tracked apart from the
 * others; app.dispatch2.TaskDispatcher kinds 5, 11, 12).
 */
public final class PaymentMethod {
    public final Account account;

    public PaymentMethod(Account account) {
        this.account = account;
    }

    /** The account behind a payment method. */
    public static final class Account {
        public final Bounds id;
        public final CreditCardStatus status;

        public Account(Bounds id, CreditCardStatus status) {
            this.id = id;
            this.status = status;
        }
    }
}
