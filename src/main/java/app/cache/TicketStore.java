/*
 * Keeps a list of PaymentMethodInfo per Bounds key for a PayloadLoader. get reads the map when
 * called and returns the first element of the key's list, or null when there is no list, through
 * MaybeUtil.ofNullable. add, remove and clear return Completables whose actions run only on
 * subscription.
 */
package app.cache;

public final class TicketStore implements sources.PayloadLoader {
    public final java.util.HashMap tickets = new java.util.HashMap();

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable clear() {
        final java.util.HashMap fields = this.tickets;
        final app.cache.ClearMapAction callback = new app.cache.ClearMapAction(fields, 1);
        return io.reactivex.rxjava3.core.Completable.fromAction(callback);
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Maybe<app.data.PaymentMethodInfo> get(final app.api.Bounds key) {
        final java.util.List item_list = (java.util.List) tickets.get(key);
        app.data.PaymentMethodInfo item;
        if (item_list != null) {
            // A stored list must be non-empty: get(0) on an empty list throws
            // IndexOutOfBoundsException.
            item = (app.data.PaymentMethodInfo) item_list.get(0);
        } else {
            item = null;
        }
        return app.rx.MaybeUtil.ofNullable(item);
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable add(final app.data.PaymentMethodInfo item) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.tilecache.TileAction(8, this, item));
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable remove(final app.api.Bounds key) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.presenter2.PresenterAction(10, this, key));
    }
}
