package menuview;

import events.HostedView;
import events.ViewHost;

/** The view of the side menu, built from the screen's ViewHost. */
public final class MenuView extends HostedView {
    public MenuView(ViewHost host) {
        super(host);
    }
}
