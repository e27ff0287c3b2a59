/*
 * Keeps a cache of overlay items, starting with the location item, and drives a BoundsPresenter
 * that moves the camera to fit them. The constructor wires the presenter's move, pan, tap, drag
 * and resize streams into handlers held in disposables, which destroy() cancels. setMode and
 * refresh recompute the visible flag from the mode and item count. fitBounds then merges the extra
 * circles and the locations into one box and hands it to applyBounds. A FeatureListener from
 * attachListener tracks the current MapFeature and attaches it to, or detaches it from, the same
 * cache.
 */
package app.map.motion;

import app.api.Circle;
import app.api.Point;
import app.api.Span;
import app.api.Square;
import app.dispatch.TaggedDispatcher;
import app.geo.span.SpanMath;
import app.geo.util.GeoMath;
import logging.Logger;
import app.map.items.ItemCollection;
import app.map.view.MapController;
import app.presenter.BoundsPresenter;
import app.util.IndexedFunction;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps overlay items, including the user's location marker, on a map
 * and moves the camera to fit them.
 */
public class MapOverlay {

    /**
     * Added to the cache in the constructor; by default its position is the only entry
     * getLocations returns.
     */
    public final LocationAnimator locationItem;
    /**
     * Holds both the overlay items from addItem and the current MapFeature set by FeatureListener.
     */
    public final FeatureCache cache;
    /**
     * Built by createItemListener before any item is added, and given each Marker passed to
     * addItem.
     */
    public final Consumer<Marker> itemListener;
    /**
     * Presenter over the cache; its subjects feed the constructor's subscriptions, and
     * updateBounds receives every camera move made here.
     */
    public final BoundsPresenter<? extends MapController> store;
    /**
     * While set in an active mode, camera moves are not animated.
     */
    public boolean suppressed;

    public boolean destroyed;
    /**
     * Overrides the computed {@link #visible} state when not null.
     */
    public Boolean forcedVisible;
    /**
     * Represents the hybrid of {@link #forcedVisible} and the number of total locations being displayed.
     *
     * @see #refresh(boolean)
     */
    public boolean visible;
    /**
     * When false, updateVisibility publishes INVISIBLE whatever the mode.
     */
    public boolean showLocation = true;
    public boolean enabled;
    /**
     * Starts DISABLED, where refreshVisible reports hidden unless forcedVisible is set, refresh
     * skips fitting, and applyBounds never turns animation off.
     */
    public Mode mode = Mode.DISABLED;

    /* Map state: */
    public MapFeature feature;
    /**
     * Replaced, and the old one marked detached, on each attachListener call.
     */
    public FeatureListener listener;

    /**
     * Runs after the field initializers, so disposables already exists here although it is
     * declared further down. Every subscription goes into disposables so a single destroy()
     * cancels them all, and itemListener is assigned before addItem so the location item reaches
     * it if it is a Marker.
     */
    public MapOverlay() {
        Logger.tag(this.getClass());
        locationItem = new LocationAnimator("MY_LOCATION", null, 0);
        cache = new FeatureCache();
        this.store = new BoundsPresenter<>(cache, new IndexedFunction(10));
        updateVisibility();
        disposables.addAll(store.moveSubject.subscribe(new ReleaseConsumer(this, 0)),
                store.panSubject.subscribe(new StateConsumer(this, 0)),
                store.tapSubject.subscribe(new TaggedDispatcher(27, this)),
                store.dragSubject.subscribe(new ReleaseConsumer(this, 1)),
                store.resizeSubject.subscribe(new StateConsumer(this, 1)));
        itemListener = createItemListener();
        addItem(locationItem);
        store.selected.set(false);
    }

    /**
     * Publishes the visibility for the current mode to the store; it must run again after mode or
     * showLocation changes, as setMode does.
     */
    private void updateVisibility() {
        MapController.VisibilityMode mode = showLocation ?
                MapOverlay.this.resolveVisibility(this.mode) : MapController.VisibilityMode.INVISIBLE;
        store.visibility.set(mode);
    }

    public boolean isAvailable() {
        throw null;
    }

    public void onFeatureAdded() {
        throw null;
    }

    public MapController.VisibilityMode resolveVisibility(Mode mode) {
        throw null;
    }

    public Consumer<Marker> createItemListener() {
        throw null;
    }

    public void reset() {
        throw null;
    }

    /**
     * Builds the camera box in three steps: the hull of the non-null circles in extra, then a
     * union with the box of the locations, then, when ignored is given, a second union with a box
     * of the same half-height and half-width placed around a point derived from ignored and the
     * distance and bearing to the box centre. Example: circles spanning latitudes 1 to 2 and 1.5
     * to 3 give minLat 1, maxLat 3, a latitude span of 2 and a half span of 1.
     */
    public final void fitBounds(boolean animate, Point ignored, Collection<Point> locations, Collection<Circle> extra, boolean padded) {
        Square noSpan, addSpan = null;
        double minLat, maxLat, minLng, maxLng;
        // The first circle seeds all four extremes instead of being compared against the zero
        // defaults.
        boolean first = true;
        minLat = maxLat = minLng = maxLng = 0;
        for(Circle box : extra) {
            if(box == null) continue;
            Point point = new Point(box.latitude, box.longitude);
            noSpan = GeoMath.boundingBoxAround(point, box.radius, box.radius);
            point = GeoMath.northEastOf(noSpan);
            Point sw = GeoMath.southWestOf(noSpan);
            Double ma = point.latitude;
            if(first) minLat = sw.latitude;
            else minLat = Math.min(minLat, sw.latitude);
            if(first) maxLat = ma;
            else maxLat = Math.max(maxLat, ma);
            if(first) minLng = sw.longitude;
            else minLng = Math.min(minLng, sw.longitude);
            if(first) maxLng = point.longitude;
            else maxLng = Math.max(maxLng, point.longitude);
            if(first) first = false;
        }
        // Skipped when extra is empty or holds only nulls, which leaves addSpan null.
        if(!first) {
            Span span = new Span(maxLat - minLat, maxLng - minLng);
            // Box built from the south-west corner plus half the span on each axis, normalized by
            // GeoMath.
            noSpan = new Square(GeoMath.normalizeLatLng(minLat, minLng, span.latitude / 2, span.longitude / 2), span);
            addSpan = noSpan;
        }
        Square fromLocations = GeoMath.boundingBox(locations);
        Square bounds = GeoMath.unionBounds(addSpan, fromLocations);
        // Runs only when a box exists and an ignored point was given.
        if(bounds != null && ignored != null) {
            noSpan = bounds;
            float[] out = new float[2];
            // distance and bearing between `bounds.point` and the `ignored` point
            GeoMath.inverseGeodesic(bounds.point, ignored, out);
            Point reflected = GeoMath.destinationPoint(ignored, out[1], out[0]);
            Span t = bounds.span;
            // r and the next distance run from the centre to the middle of the north and east
            // edges, so the new box has the size of bounds.
            Point tan = GeoMath.offsetLatLng(bounds.point, t.latitude / 2, 0);
            float r = GeoMath.distanceBetween(bounds.point, tan);
            Point cos = GeoMath.offsetLatLng(bounds.point, 0, bounds.span.longitude/2);
            noSpan = GeoMath.boundingBoxAround(reflected, r, GeoMath.distanceBetween(bounds.point, cos));
            bounds = GeoMath.unionBounds(noSpan, bounds);
        }
        // cheaper goes in as false, so updateBounds receives true for it.
        this.applyBounds(bounds, padded, false, animate);
    }

    /**
     * Moves the camera to the bounding box of the given points.
     */
    public final void fitToItems(final boolean immediate, final List<Point> bounds) {
        // immediate is passed as cheaper and inverted by applyBounds; padding is always kept here.
        applyBounds(GeoMath.boundingBox(bounds), true, immediate, true);
    }

    /* Process and cache map features: */

    public final void setMode(Mode mode) {
        // Setting the current mode again does nothing; any change also requires isAvailable to
        // return true.
        if(this.mode != mode && isAvailable()) {
            this.mode = mode;
            // Entering ORDINARY or MULTI clears suppressed, so camera moves animate again until it
            // is set.
            if(mode != Mode.DISABLED) suppressed = false;
            // Visibility is published before the item count is checked, so both reflect the new
            // mode.
            updateVisibility();
            refreshVisible();
        }
    }

    public void onReady() {}

    /**
     * forcedVisible wins when set; otherwise the overlay shows only in an active mode with exactly
     * one item. Example: mode ORDINARY, a known location and no extras give count 1 and true,
     * while one added extra gives 2 and false. The store is written only when the flag changes.
     */
    public final void refreshVisible() {
         boolean desiredState;
         if(this.forcedVisible != null) {
            desiredState = this.forcedVisible;
        } else {
            int count = getLocations().size() + getExtraItems().size();
            desiredState = this.mode != MapOverlay.Mode.DISABLED && count == 1;
        }
        if(this.visible != desiredState) {
            this.visible = desiredState;
            store.enabled.set(desiredState);
        }
    }

    /**
     * Extra circles supplied by subclasses; the base class has none, so only the location is
     * counted.
     */
    public List getExtraItems() {
        return (List) Collections.emptyList();
    }

    /**
     * Empty until the location item has a position.
     */
    public Collection<Point> getLocations() {
        Point point = this.locationItem.position;
        return point == null ? Collections.emptyList() : Collections.singleton(point);
    }

    /**
     * Turns animation off in an active suppressed mode. A null box changes nothing; when padded is
     * false, the box keeps its point but takes the span that SpanMath.spanFor gives it.
     */
    private void applyBounds(Square cameraBounds, boolean padded, boolean cheaper, boolean animated) {
        if(mode != Mode.DISABLED && suppressed) animated = false;
        cheaper = !cheaper;
        if(cameraBounds != null)
            store.updateBounds(padded ? cameraBounds : new Square(cameraBounds.point, SpanMath.spanFor(cameraBounds)), true, cheaper, animated);
    }

    /**
     * touched becomes the padded flag, and animation follows !suppressed.
     */
    public void refresh(boolean touched) {
        refreshVisible();
        if (this.mode != Mode.DISABLED)
            fitBounds(!suppressed, null, getLocations(), getExtraItems(), touched);
    }

    /**
     * Only Marker items reach itemListener, and only once that listener has been set.
     */
    public final void addItem(OverlayItem item) {
        if(this.itemListener != null && item instanceof Marker) {
            this.itemListener.accept((Marker) item);
        }
        cache.add(item);
        // Set after adding, so the item's removeFromMap takes it out of the cache.
        item.onRemoved = cache::remove;
    }

    /**
     * Marks this overlay destroyed and disposes its subscriptions.
     */
    public void destroy() {
        destroyed = true;
        disposables.dispose();
    }

    /**
     * Listens for map features of the given host, or detaches the current
     * feature when the host is <code>null</code>.
     */
    public final void attachListener(FeatureHost host) {
        // The old listener is flagged first, so any late callback from its host returns early.
        if(listener != null) {
            listener.detached = true;
        }
        // A null host leaves no listener and detaches the current feature from the cache;
        // otherwise the new listener is registered with the host.
        if((listener = host == null ? null : new FeatureListener()) == null) {
            if(feature != null) {
                cache.detach(feature);
                feature = null;
            }
        }
        else host.setFeatureListener(listener);
    }

    /**
     * As a field initializer it exists before the constructor body subscribes into it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void onVisibilityChanged(boolean visible) {}

    public static final class FeatureCache extends ItemCollection<MapController> {}

    public enum Mode {
        DISABLED,
        ORDINARY,
        MULTI;
    }
    /**
     * Follows one FeatureHost until attachListener flags it detached.
     */
    public final class FeatureListener implements Consumer<MapFeature> {
        public boolean detached;

        /** The map this listener follows started (true) or stopped (false) moving: the overlay hears of it. */
        public final void moving(boolean moving) {
            if (!detached) onVisibilityChanged(moving);
        }

        @Override
        public final void accept(MapFeature next) {
            // Ignores features that arrive after this listener was replaced.
            if(detached) return;
            MapFeature prior = feature;
            FeatureCache c = cache;
            // The prior feature leaves the cache only when it differs from the new one; the same
            // feature sent twice is attached again and onFeatureAdded runs again.
            if(next != prior && prior != null) {
                c.detach(prior);
            }
            feature = next;
            if(next != null) {
                c.attach(next);
                onFeatureAdded();
            }
        }
    }

}
