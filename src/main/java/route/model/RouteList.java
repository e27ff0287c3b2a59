/*
 * Ordered, index-addressed list of route items that tells its listeners of every change. An item
 * put in the list must have this list as owner. An item that leaves the list, by removal or by
 * being overwritten, has its address lookup disposed and its owner cleared, so checkItem rejects
 * it if it is offered again. Listeners are called synchronously after the list has changed.
 */
package route.model;

import app.concurrent.Helpers;

import logging.Logger;

import java.util.ArrayList;

import app.rxcache.ObservableUtils;

public abstract class RouteList implements RouteSource {
    public final ArrayList<RouteItem> items;
    public final ArrayList<RouteChangeListener> listeners;
    public final Logger log;

    /**
     * Throws for null and for items built for another list or already released by one.
     */
    public final void checkItem(RouteItem routeItem) {
        if (routeItem == null) {
            throw new RuntimeException("Item is null.");
        }
        if (routeItem.owner != this) {
            throw new RuntimeException("Alien route item.");
        }
    }

    public final void insertItem(int n, RouteItem routeItem) {
        this.checkItem(routeItem);
        ArrayList<RouteItem> arrayList = this.items;
        // An index inside the list overwrites rather than shifts: with size 3, n = 1 releases the
        // item at 1 and puts the new one there, leaving the size at 3.
        if (arrayList.size() > n) {
            RouteItem item = arrayList.get(n);
            if (item != null) {
                ObservableUtils.disposeQuietly(item.disposable);
                item.owner = null;
            }
        }
        if (arrayList.size() > n) {
            arrayList.set(n, routeItem);
        }  else {
            // For an index past the end: with size 3, n = 3 appends; n = 5 throws inside add, is
            // logged, and the item is appended at index 3, while listeners still get 5.
            try {
                arrayList.add(n, routeItem);
            }
            catch (Exception exception) {
                log.error(Helpers.newBuilderWithInt("Error on add item to route (index = ", n, ", size = ").append(arrayList.size()).append(").").toString(), exception);
                arrayList.add(routeItem);
            }
        }
        this.notifyListeners(n, routeItem, RouteChangeType.Everything);
    }

    public final void removeItem(int n) {
        ArrayList<RouteItem> arrayList = this.items;
        RouteItem item;
        // An out-of-range index is logged and rethrown before anything changes or any listener
        // runs.
        try {
            item = arrayList.remove(n);
        }
        catch (Exception exception) {
            log.error(Helpers.newBuilderWithInt("Error on remove point by index from route (index = ", n, ", size = ").append(arrayList.size()).append(").").toString(), exception);
            throw exception;
        }
        if (item != null) {
            ObservableUtils.disposeQuietly(item.disposable);
            item.owner = null;
        }
        // Listeners get a null item for a removal.
        this.notifyListeners(n, null, RouteChangeType.Everything);
    }

    public final void replaceItem(int n, RouteItem routeItem) {
        this.checkItem(routeItem);
        // get throws on a bad index before the old item is released.
        RouteItem item = this.items.get(n);
        if (item != null) {
            ObservableUtils.disposeQuietly(item.disposable);
            item.owner = null;
        }
        this.items.set(n, routeItem);
        this.notifyListeners(n, routeItem, RouteChangeType.Everything);
    }

    public final void addItem(RouteItem routeItem) {
        this.checkItem(routeItem);
        ArrayList<RouteItem> arrayList = this.items;
        arrayList.add(routeItem);
        this.notifyListeners(arrayList.size() - 1, routeItem, RouteChangeType.Everything);
    }

    public final RouteItem getItem(int n) {
        ArrayList<RouteItem> arrayList = this.items;
        if (arrayList.size() > n) {
            return arrayList.get(n);
        }
        return null;
    }

    public final void notifyListeners(int n, RouteItem routeItem, RouteChangeType routeChangeType) {
        // The change type is not forwarded, so listeners see only the index and the item.
        for (RouteChangeListener listener : this.listeners) {
            listener.onItemChanged(n, routeItem);
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public RouteList() {
        this.log = Logger.forClass(getClass());
        this.items = new ArrayList<>();
        this.listeners = new ArrayList<>();
    }

    public static interface RouteChangeListener {
        public void onItemChanged(int index, RouteItem item);
    }

    public static enum RouteChangeType {
        Location,
        Address,
        RelativeAddressLine,
        Everything;

        private RouteChangeType() {
        }
    }
}
