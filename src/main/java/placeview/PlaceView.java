package placeview;

import events.HostedView;
import events.ViewHost;

/**
 * The view of the saved place editor, built from the screen's ViewHost. Its activity (a Display)
 * is told of each change.
 */
public final class PlaceView extends HostedView {

    /** A view that shows the place editor (its activity): what the screen sent last. */
    public interface Display {
        void show(PlaceView place);
    }

    public PlaceView(ViewHost host) {
        super(host);
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
