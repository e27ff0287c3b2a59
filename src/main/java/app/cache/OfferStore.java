/*
 * Keeps DataRequests in a HashMap by Bounds key for a SessionLoader. get reads the map when called
 * and hands the value, null if absent, to MaybeUtil.ofNullable. add, remove and clear return
 * Completables whose actions run only on subscription; clear empties the map in place through
 * ClearMapAction.
 */
package app.cache;

public final class OfferStore
        implements sources.SessionLoader {
    public final java.util.HashMap offers = new java.util.HashMap();

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable clear() {
        final java.util.HashMap fields = this.offers;
        final app.cache.ClearMapAction callback = new app.cache.ClearMapAction(fields, 0);
        return io.reactivex.rxjava3.core.Completable.fromAction(callback);
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Maybe<data.DataRequest> get(final app.api.Bounds key) {
        final data.DataRequest item = (data.DataRequest) offers.get(key);
        return app.rx.MaybeUtil.ofNullable(item);
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable remove(final app.api.Bounds id) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.tilecache.TileOp(7, this, id));
    }

    @java.lang.Override
    public final io.reactivex.rxjava3.core.Completable add(final data.DataRequest item) {
        return io.reactivex.rxjava3.core.Completable.fromAction(new app.presenter2.PresenterAction(9, this, item));
    }
}
