/*
 * Keeps payment cards in two maps, active and pending, keyed by Bounds, with side indexes: active
 * cards grouped by cardDescription (itemsByGroup), pending cards grouped the same way
 * (groupNames), a card per key, and a name per key. Reads answer at call time straight from these
 * maps. Add, update, removal and clear return Completables whose action objects run only when
 * subscribed, and again on each new subscription. PendingRemovalAction does the removal side: it
 * updates the indexes through the static removeItem, then emits on the subjects. The PaymentFlow
 * methods delegate to the same reads and subjects.
 */
package app.cache;

import app.payment2.CardDisplay;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

/**
 * Holds active and pending cards, their grouping by card description, names by key, and one
 * subject per event kind. It is also the cache behind repository.RouteRepository
 * (sources.PaymentFlow): its reads are this cache's own, under the names that interface gives them.
 */
public final class CardRepository implements app.sources.PaymentFlow, sources.PaymentFlow {
    /**
     * Receives each pending card that PendingRemovalAction removes, as the stored instance found
     * under the id.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject failedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /**
     * Active cards by Bounds key; PendingRemovalAction removes by the card's method.id, so a card
     * is only found for removal under that id.
     */
    public final java.util.HashMap activeItems = new java.util.HashMap();

    public final java.util.HashMap pendingItems = new java.util.HashMap();

    public final io.reactivex.rxjava3.subjects.PublishSubject expiredSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Active cards in HashSets per cardDescription, kept in step through addItem and removeItem.
     */
    public final java.util.HashMap itemsByGroup = new java.util.HashMap();

    /**
     * Pending cards in HashSets per cardDescription; PendingRemovalAction takes a pending card out
     * of its set here.
     */
    public final java.util.HashMap groupNames = new java.util.HashMap();

    /**
     * After an active card is removed, receives the live values view of activeItems.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject addedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Card per key for getItem; an active removal drops an entry only while it still holds that
     * very instance.
     */
    public final java.util.HashMap itemsByKey = new java.util.HashMap();

    /**
     * Receives itemsByGroup's values after an active card leaves its group.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject updatedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Receives groupNames' values after a pending card leaves its group.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject removedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public final io.reactivex.rxjava3.subjects.PublishSubject stateSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /**
     * Label per key for getName; the entry goes when the card under that key is removed, active or
     * pending.
     */
    public final java.util.HashMap names = new java.util.HashMap();

    /**
     * Receives each active card that PendingRemovalAction removes.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject completedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getCompletedSubject() {
        return completedSubject;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getAddedSubject() {
        return addedSubject;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getUpdatedSubject() {
        return updatedSubject;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getStateSubject() {
        return stateSubject;
    }

    /**
     * Active cards are checked first, so a key present in both maps removes only the active card.
     * The lookups run now, the removal only on subscription; an unknown key gives a Completable
     * that completes with no change.
     */
    @Override
    public final io.reactivex.rxjava3.core.Completable removeByKey(app.api.Bounds key) {
        final CardDisplay active = (CardDisplay) activeItems.get(key);
        if (active != null) {
            return removeActive(active);
        }
        final CardDisplay pending = (CardDisplay) pendingItems.get(key);
        if (pending != null) {
            return removePending(pending);
        }
        return io.reactivex.rxjava3.core.Completable.complete();
    }

    @Override
    public final CardDisplay getItem(app.api.Bounds key) {
        return (CardDisplay) itemsByKey.get(key);
    }

    /**
     * A live view of itemsByGroup's values, not a copy, so it reflects later group changes.
     */
    @Override
    @NotNull
    public final Collection<Collection<CardDisplay>> getGroupedItems() {
        return itemsByGroup.values();
    }

    @Override
    @NotNull
    public final Collection<CardDisplay> getItemsInGroup(String group) {
        Collection<CardDisplay> items;
        items = (Collection<CardDisplay>) itemsByGroup.get(group);
        // An unknown group gives an immutable empty set; a known group returns the stored HashSet
        // itself, so a caller changing it changes the index.
        return items == null ? java.util.Collections.emptySet() : items;
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getExpiredSubject() {
        return expiredSubject;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable removeActive(CardDisplay item) {
        // Kind 1 selects PendingRemovalAction's active branch.
        return io.reactivex.rxjava3.core.Completable.fromAction(new PendingRemovalAction(this, item, 1));
    }

    @Override
    @NotNull
    public final HashSet getAllItems() {
        // A fresh snapshot: equal cards collapse into one entry, and later map changes do not
        // reach it.
        final HashSet result = new HashSet(activeItems.values());
        result.addAll(pendingItems.values());
        return result;
    }

    @Override
    public final String getName(app.api.Bounds key) {
        return ((String) names.get(key));
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getFailedSubject() {
        return failedSubject;
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable update(CardDisplay item) {
        // The work is in TileOp and runs only when the Completable is subscribed.
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.tilecache.TileOp(5, this, item));
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable add(CardDisplay item) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.tilecache.TileAction(6, this, item));
    }

    /**
     * Looks the set up by the card's current cardDescription, so it must match the description the
     * card was grouped under. The entry is dropped when its set becomes empty or was missing, and
     * the subject receives the map's live values view even if nothing changed.
     */
    public static void removeItem(CardDisplay item, HashMap items, io.reactivex.rxjava3.subjects.PublishSubject subject) {
        final String desc = item.cardDescription();
        final Collection group = (Collection) items.get(desc);
        if (group != null) {
            group.remove(item);
        }
        if (group == null || group.isEmpty()) {
            items.remove(desc);
        }
        subject.onNext(items.values());
    }

    @Override
    @NotNull
    public final Collection<CardDisplay> getActiveItems() {
        // Live values view of activeItems, not a copy.
        Collection<CardDisplay> items = activeItems.values();
        return items;
    }

    /**
     * Puts the card into the HashSet for its cardDescription, creating the set on first use, and
     * emits the map's values view.
     */
    public static void addItem(CardDisplay item, HashMap items, io.reactivex.rxjava3.subjects.PublishSubject subject) {
        final String desc = item.cardDescription();
        Collection group = (Collection) items.get(desc);
        if (group == null) {
            group = new HashSet();
        }
        // HashSet.add keeps an existing equal element, so removing first makes the new instance
        // replace it; the set's size stays 1 when an equal card was already there.
        group.remove(item);
        group.add(item);
        items.put(desc, group);
        subject.onNext(items.values());
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable removePending(CardDisplay item) {
        // Kind 0 selects PendingRemovalAction's pending branch.
        return io.reactivex.rxjava3.core.Completable.fromAction(new PendingRemovalAction(this, item, 0));
    }

    @Override
    public final io.reactivex.rxjava3.core.Completable clear() {
        final io.reactivex.rxjava3.functions.Action action = new app.dispatch.IndexedConsumer(21, this);
        // The work is deferred to IndexedConsumer, run on subscription.
        return io.reactivex.rxjava3.core.Completable.fromAction(action);
    }

    /** Empties the cache (the route repository's scope change). */
    @Override
    public final io.reactivex.rxjava3.core.Completable run() {
        return clear();
    }

    @Override
    @NotNull
    public final Collection<Collection<CardDisplay>> getGroups() {
        return getGroupedItems();
    }

    @Override
    public final CardDisplay findStop(app.api.Bounds key) {
        return getItem(key);
    }

    @Override
    public final String getLabel(app.api.Bounds key) {
        return getName(key);
    }

    @Override
    @NotNull
    public final Collection<CardDisplay> findByName(String group) {
        return getItemsInGroup(group);
    }

    /** The active cards. */
    @Override
    @NotNull
    public final Collection<CardDisplay> getFavorites() {
        return getActiveItems();
    }

    /** The active and the pending cards. */
    @Override
    @NotNull
    public final Collection<CardDisplay> getRecent() {
        return getAllItems();
    }

    /** The active cards, each time a card becomes active or leaves them, or the cache is emptied. */
    @Override
    public final io.reactivex.rxjava3.core.Observable<Collection<CardDisplay>> watchAll() {
        return addedSubject;
    }

    /** The active cards' groups, each time one changes. */
    @Override
    public final io.reactivex.rxjava3.core.Observable<Collection<Collection<CardDisplay>>> watchGroups() {
        return updatedSubject;
    }

    /** Each card that update makes active. */
    @Override
    public final io.reactivex.rxjava3.core.Observable<CardDisplay> watchCurrent() {
        return stateSubject;
    }

    /** Each card that add keeps as pending (with watchCurrent: each card added or updated). */
    @Override
    public final io.reactivex.rxjava3.core.Observable<CardDisplay> lastUpdates() {
        return expiredSubject;
    }

    /** Each active card that is removed. */
    @Override
    public final io.reactivex.rxjava3.core.Observable<CardDisplay> watchSelected() {
        return completedSubject;
    }

    /** Each pending card that is removed (with watchSelected: each card removed). */
    @Override
    public final io.reactivex.rxjava3.core.Observable<CardDisplay> nearestUpdates() {
        return failedSubject;
    }
}
