/*
 * Wraps a PathTree as a PathListener: listener registration passes straight through, while
 * addPoint drops points marked filtered.
 */
package app.tracking;

import app.api.Location2;

import org.jetbrains.annotations.NotNull;

public final class FilteringTracker implements PathListener {

    public final PathListener delegate;

    /**
     * Only a PathTree is accepted, but it is stored and called through the PathListener interface.
     */
    public FilteringTracker(@NotNull PathTree pathTree) {
        this.delegate = pathTree;
    }

    @Override
    public final void addListener(PathListener.Callback callback) {
        this.delegate.addListener(callback);
    }

    @Override
    public final void removeListener(PathListener.Callback callback) {
        this.delegate.removeListener(callback);
    }

    /**
     * A null location throws NullPointerException when its filtered flag is read.
     */
    @Override
    public final void addPoint(Location2 location) {
        // Filtered locations are not forwarded
        if (!location.filtered) {
            this.delegate.addPoint(location);
        }
    }
}
