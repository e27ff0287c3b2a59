/*
 * Keeps PaymentItems in a HashMap by Bounds id for a FareLoader. get reads the map when called and
 * hands the value, null if absent, to MaybeUtil.ofNullable. add, remove and clear return
 * Completables whose actions run only on subscription; clear empties the map in place through
 * ClearMapAction.
 */
package app.cache;

public final class ItemStore
        implements sources.FareLoader {
    public final java.util.HashMap items = new java.util.HashMap();

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable clear() {
        final java.util.HashMap fields = this.items;
        final app.cache.ClearMapAction callback = new app.cache.ClearMapAction(fields, 0);
        return io.reactivex.rxjava3.core.Completable.fromAction(callback);
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable remove(final app.api.Bounds id) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.tilecache.TileAction(5, this, id));
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Maybe<app.data.PaymentItem> get(final app.api.Bounds id) {
        final app.data.PaymentItem item = (app.data.PaymentItem) items.get(id);
        return app.rx.MaybeUtil.ofNullable(item);
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable add(final app.data.PaymentItem item) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.presenter2.PresenterAction(8, this, item));
    }
}
