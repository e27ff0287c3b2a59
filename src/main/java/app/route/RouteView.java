package app.route;

import app.adapter.ItemView;
import app.widget.ValueReceiver;

/** The route part's view. */
public final class RouteView {
    private RouteView() {
    }

    /** A stop's row: its marker, its label, its address, and whether it is the current stop. */
    public interface StopBinding extends ItemView {
        /** The marker a stop's row shows: the drop-off's or an intermediate stop's. */
        enum Marker {
            DROPOFF,
            STOP
        }

        ValueReceiver<Marker> markerType();

        ValueReceiver<String> label();

        ValueReceiver<String> address();

        void setCurrent(boolean current);
    }
}
