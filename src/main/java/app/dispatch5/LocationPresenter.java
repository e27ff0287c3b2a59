package app.dispatch5;

import geometry.Position;
import protocol.LocationInfo;

/**
 * Shows a place on a map screen: the position the map moves to (TaskDispatcher kind 0), the place's
 * info, and the info that waits until a view can show it.
 */
public final class LocationPresenter {
    /** A view that can show a place's info. */
    public interface InfoView {
        void showInfo(LocationInfo info, boolean animate);
    }

    public Position position;
    public LocationInfo info;
    /** The map view (a maps.MapController), or none while the screen isn't shown. */
    public Object view;
    public LocationInfo pendingInfo;

    /** Shows info on the view; without a view that can show it, it waits as pendingInfo. */
    public void showInfo(LocationInfo info, boolean animate) {
        if (view instanceof InfoView) {
            pendingInfo = null;
            ((InfoView) view).showInfo(info, animate);
        } else {
            pendingInfo = info;
        }
    }
}
