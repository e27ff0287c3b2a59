package app.presenter2;

import app.api.Bounds;
import app.cache.ItemStore;
import app.cache.OfferStore;
import app.cache.TicketStore;
import app.data.PaymentItem;

import data.DataRequest;

import io.reactivex.rxjava3.functions.Action;

/**
 * One change to a keyed cache, run when the Completable that wraps it is subscribed: 8 keeps a
 * payment item and 9 an account entry under its key, 10 drops a key's payment methods.
 */
public final class PresenterAction implements Action {
    public final int kind;
    public final Object owner;
    public final Object value;

    public PresenterAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                PaymentItem item = (PaymentItem) value;
                ((ItemStore) owner).items.put(item.key, item);
                return;
            }
            case 9: {
                DataRequest item = (DataRequest) value;
                ((OfferStore) owner).offers.put(item.key, item);
                return;
            }
            case 10:
                ((TicketStore) owner).tickets.remove((Bounds) value);
                return;
            default:
                throw new IllegalArgumentException("PresenterAction kind " + kind);
        }
    }
}
