/*
 * Routes place queries to one of two lazily obtained RemoteSources, chosen per call by usePrimary,
 * which setEnabled sets. Each source comes from Memoize.getOrCreate with its supplier and is kept
 * in a field for later calls. Primary calls get error handlers whose results replace failures, and
 * a successful primary list records the primary's status. getStatus reports lastStatus, which is
 * null until a success handler sets it.
 */
package app.dispatch5;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

import java.util.List;
import java.util.function.Supplier;

import app.api.Address2;
import app.api.NearbyPlace;
import app.api.PlacesProvider;
import app.api.Point;
import app.dispatch3.MultiTaskDispatcher;
import app.geo.util.Memoize;
import app.geo.util.SoftMemoizedSupplier;
import app.session.ValueSupplier;

import fallback.FallbackFunction;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

public final class SwitchingSource implements RemoteSource, Toggleable {
    public final Logger log = Logger.forClass(SwitchingSource.class);

    /**
     * Each supplier is passed to Memoize.getOrCreate with the matching cached field below.
     */
    public final Supplier<RemoteSource> primarySupplier;
    public final Supplier<RemoteSource> secondarySupplier;

    /**
     * Cached sources, null until first used on their path and reused after.
     */
    public RemoteSource primary;
    public RemoteSource secondary;
    /**
     * Status of the source whose list last succeeded through a handler; fetchOne never changes it.
     */
    public PlacesProvider lastStatus;
    /**
     * Starts false, so every request goes to the secondary until setEnabled(true).
     */
    public boolean usePrimary;

    public SwitchingSource(SoftMemoizedSupplier primarySupplier, @NotNull ValueSupplier secondarySupplier) {
        this.primarySupplier = primarySupplier;
        this.secondarySupplier = secondarySupplier;
        this.usePrimary = false;
    }

    @Override
    public final Maybe<List<NearbyPlace>> fetchList(Point point, Float radius) {
        Maybe<List<NearbyPlace>> source;

        // A null primary means it has not been created yet; the primary path creates it on demand.
        if (!this.usePrimary) {
            // Secondary path logic
            RemoteSource sec = this.resolveSecondary();
            source = sec.fetchList(point, radius);

            MultiTaskDispatcher handler = new MultiTaskDispatcher(11, this);
            // Successful secondary lists go to a MultiTaskDispatcher for this source. Errors pass
            // through with no handler.
            return source.doOnSuccess(handler);
        } else {
            // Primary path logic
            this.primary = (RemoteSource) Memoize.getOrCreate(this.primary, this.primarySupplier);
            // ResultHandler kind 0 records the primary's status after each successful list.
            source = this.primary.fetchList(point, radius)
                    .doOnSuccess(new ResultHandler(this, 0));

            FallbackFunction fallbackHandler = new FallbackFunction(this, point, radius, 3);
            // A failing primary list is replaced by the Maybe that FallbackFunction returns for
            // the same point and radius.
            return new MaybeOnErrorNext<>(source, fallbackHandler);
        }
    }

    @Override
    public final Single<Address2> fetchOne(NearbyPlace place) {
        // Like fetchList, this creates the primary on demand when usePrimary is set.
        if (this.usePrimary) {
            this.primary = (RemoteSource) Memoize.getOrCreate(this.primary, this.primarySupplier);
            Single source = this.primary.fetchOne(place);
            v4.RecaptchaTokenSource mapper = new v4.RecaptchaTokenSource(10, this, place);
            // A failing primary single is replaced by the Single the mapper returns for this
            // place.
            return new SingleResumeNext(source, mapper);
        } else {
            return this.resolveSecondary().fetchOne(place);
        }
    }

    @Override
    public final PlacesProvider getStatus() {
        // Null before any list success was recorded.
        return this.lastStatus;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.usePrimary = z;
    }

    /**
     * Also called by ResultHandler, so its status reading shares the cached secondary.
     */
    public final RemoteSource resolveSecondary() {
        this.secondary = (RemoteSource) Memoize.getOrCreate(this.secondary, this.secondarySupplier);
        return this.secondary;
    }
}
