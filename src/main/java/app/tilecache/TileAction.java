package app.tilecache;

import app.api.Bounds;
import app.api.Point;
import app.cache.CardRepository;
import app.cache.ItemStore;
import app.cache.ShopStore;
import app.cache.TicketStore;
import app.callbacks.CachingSource;
import app.payment2.CardDisplay;

import io.reactivex.rxjava3.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * One change to a cache, run when the Completable (or the finally hook) that wraps it runs. The kind
 * says which: 5 drops a payment item by key, 6 adds a new card as pending (it joins the active cards
 * on its update), 7 keeps ride options under their bounds, 8 puts a payment method first in the list
 * under its bounds, 16 forgets a finished address lookup for a point, so that the next lookup for
 * it asks again.
 */
public final class TileAction implements Action {
    public final int kind;
    public final Object owner;
    public final Object value;

    public TileAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((ItemStore) owner).items.remove((Bounds) value);
                return;
            case 6: {
                CardRepository repository = (CardRepository) owner;
                CardDisplay card = (CardDisplay) value;
                // The counterpart of PendingRemovalAction's pending branch.
                repository.pendingItems.put(card.method.id, card);
                repository.names.put(card.method.id, card.cardLabel());
                CardRepository.addItem(card, repository.groupNames, repository.removedSubject);
                repository.expiredSubject.onNext(card);
                return;
            }
            case 7: {
                app.data.RideOptionsInfo options = (app.data.RideOptionsInfo) value;
                ((ShopStore) owner).items.put(options.bounds, options);
                return;
            }
            case 8: {
                app.data.PaymentMethodInfo method = (app.data.PaymentMethodInfo) value;
                TicketStore store = (TicketStore) owner;
                List<Object> list = (List<Object>) store.tickets.get(method.bounds);
                if (list == null) {
                    list = new ArrayList<>();
                    store.tickets.put(method.bounds, list);
                }
                // get() returns the first entry, so the newest goes first.
                list.add(0, method);
                return;
            }
            case 16:
                ((CachingSource) owner).cache.remove((Point) value);
                return;
            default:
                throw new IllegalArgumentException("TileAction kind " + kind);
        }
    }
}
