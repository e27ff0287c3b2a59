package app.tilecache;

import app.api.Bounds;
import app.cache.CardRepository;
import app.cache.OfferStore;
import app.cache.RecentDriverCache;
import app.cache.ShopStore;
import app.payment2.CardDisplay;
import app.payment2.QuoteOfferPair;

import io.reactivex.rxjava3.functions.Action;

/**
 * One change to a cache, run when the Completable that wraps it is subscribed. The kind says which:
 * 5 puts an updated card back among the active cards, 6 drops a ride option and 7 drops an account
 * entry by key, 8 stamps a driver with the current time and puts it first among the recent ones.
 */
public final class TileOp implements Action {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TileOp(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                CardRepository repository = (CardRepository) owner;
                CardDisplay card = (CardDisplay) value;
                // The counterpart of PendingRemovalAction's active branch: the card is held under
                // its key and its bounds with its label, joins its group, and the active list and
                // then the card itself are emitted.
                repository.activeItems.put(card.method.id, card);
                repository.itemsByKey.put(card.method.id, card);
                repository.names.put(card.method.id, card.cardLabel());
                CardRepository.addItem(card, repository.itemsByGroup, repository.updatedSubject);
                repository.addedSubject.onNext(repository.getActiveItems());
                repository.stateSubject.onNext(card);
                return;
            }
            case 6:
                ((ShopStore) owner).items.remove((Bounds) value);
                return;
            case 7:
                ((OfferStore) owner).offers.remove((Bounds) value);
                return;
            case 8: {
                RecentDriverCache cache = (RecentDriverCache) owner;
                // The newest driver goes first, so eviction's trim from the tail drops the oldest.
                cache.entries.addFirst(new RecentDriverCache.Candidate((QuoteOfferPair) value, cache.clock.now()));
                return;
            }
            default:
                throw new IllegalArgumentException("TileOp kind " + kind);
        }
    }
}
