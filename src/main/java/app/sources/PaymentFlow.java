package app.sources;

import app.api.Bounds;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.Collection;
import java.util.HashSet;

/**
 * The user's cards as the app keeps them (app.cache.CardRepository): the active and pending cards
 * by key, their names, and one subject per kind of card event.
 */
public interface PaymentFlow extends trackers.AccountTracker {
    /** A card the server accepted leaves the pending ones and is kept active. */
    @Override
    default Completable trackAccepted(CardDisplay card) {
        return removePending(card);
    }

    @Override
    default Completable loadAccepted(CardDisplay card) {
        return update(card);
    }

    /** Any other card (not yet accepted, rejected, deleted ...) leaves the active ones and waits as pending. */
    @Override
    default Completable trackOther(CardDisplay card) {
        return removeActive(card);
    }

    @Override
    default Completable loadOther(CardDisplay card) {
        return add(card);
    }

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

    /** The active cards, one collection per card description. */
    Collection<Collection<CardDisplay>> getGroupedItems();

    /** The active cards of one description; empty for an unknown one. */
    Collection<CardDisplay> getItemsInGroup(String group);

    /** The active and the pending cards. */
    HashSet getAllItems();

    Collection<CardDisplay> getActiveItems();
}
