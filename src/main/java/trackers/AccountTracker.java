package trackers;

import app.payment2.CardDisplay;

import io.reactivex.rxjava3.core.Completable;

/**
 * Follows the cards the server sends (the card repository's route events, app.dispatch2.TaskDispatcher
 * 12): an accepted card (or one accepted and pending) is tracked and loaded one way, any other the
 * other way. The card cache (app.sources.PaymentFlow) is one.
 */
public interface AccountTracker {
    Completable trackAccepted(CardDisplay card);

    Completable loadAccepted(CardDisplay card);

    Completable trackOther(CardDisplay card);

    Completable loadOther(CardDisplay card);
}
