package app.payment;

import io.reactivex.rxjava3.functions.Action;
import logging.Logger;

/**
 * What runs when a request ends without a value, behind a kind: 3 is a trip's card payment that
 * was sent (its result comes with the session's payment updates), 9 a card step whose request
 * ended with no result: the step is done (payment.card.CreditCardStep).
 */
public final class CompletionAction implements Action {
    public static final Logger logger = Logger.forClass(CompletionAction.class);
    public final int kind;
    public final Object target;

    public CompletionAction(int kind) {
        this(kind, null);
    }

    public CompletionAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                logger.debug("The card payment was sent");
                return;
            case 9:
                ((app.startup.FlowStep) target).finish();
                return;
            default:
                throw new IllegalStateException("CompletionAction kind " + kind + " is not known");
        }
    }
}
