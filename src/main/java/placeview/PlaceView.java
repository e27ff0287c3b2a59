package placeview;

import events.HostedView;
import events.ViewHost;

/** The view of the saved place editor, built from the screen's ViewHost. */
public final class PlaceView extends HostedView {
    public PlaceView(ViewHost host) {
        super(host);
    }
}
