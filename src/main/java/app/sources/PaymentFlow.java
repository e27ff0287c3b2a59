package app.sources;

import app.api.Bounds;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The user's cards as the app keeps them (app.cache.CardRepository): the active and pending cards
 * by key, their names, and one subject per kind of card event.
 */
public interface PaymentFlow {
    PublishSubject getCompletedSubject();

    PublishSubject getAddedSubject();

    PublishSubject getUpdatedSubject();

    PublishSubject getStateSubject();

    PublishSubject getExpiredSubject();

    PublishSubject getFailedSubject();

    Completable removeByKey(Bounds key);

    CardDisplay getItem(Bounds key);

    Completable removeActive(CardDisplay item);

    String getName(Bounds key);

    Completable update(CardDisplay item);

    Completable add(CardDisplay item);

    Completable removePending(CardDisplay item);

    Completable clear();
}
