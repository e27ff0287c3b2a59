/*
 * On attach, prunes the stored "finishedOrders" map of entries whose timestamp is more than a day
 * old. It then subscribes to order updates until detach clears that subscription.
 */
package app.orders.active;

import app.handlers.OrderEventConsumer;
import app.json.JsonMap;
import app.order.OrderState;
import app.order.WalletAction;
import domain.Preferences;
import app.presenter2.PresenterPlugin;
import app.session.SessionProcessor;
import app.storage.StoredMaps;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Set;

public final class FinishedOrdersCleaner implements PresenterPlugin<OrderState, WalletAction> {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public SessionProcessor<OrderState, WalletAction> view;

    @Override
    public final void detach(SessionProcessor<OrderState, WalletAction> sessionProcessor) {
        this.disposables.clear();
        this.view = null;
    }

    @Override
    public final void attach(SessionProcessor<OrderState, WalletAction> sessionProcessor) {
        this.view = sessionProcessor;
        Preferences db = sessionProcessor.preferences;
        HashMap map = StoredMaps.readMap(db, "finishedOrders", StoredMaps.defaultValue());
        for (String str : (Set<String>) map.keySet()) {
            // Values are millisecond timestamps. An entry stored at now minus 90,000,000 is below
            // the cutoff of now minus 86,400,000, so it is removed.
            Long finishedAt = (Long) map.get(str);
            // drop entries older than one day
            if (finishedAt < System.currentTimeMillis() - 86400000L) {
                // The map is read again and rewritten for each removal, so every stale entry is
                // saved as soon as it is found, while the loop still walks the keys of the first
                // map read.
                HashMap updated = StoredMaps.readMap(db, "finishedOrders", StoredMaps.defaultValue());
                updated.remove(str);
                db.putString("finishedOrders", new JsonMap(updated).toString());
            }
        }
        Disposable listener = sessionProcessor.state.orderUpdates.subscribe(new OrderEventConsumer(7, this));
        this.disposables.add(listener);
    }
}
