package topupview;

import events.HostedView;
import events.ViewHost;

/** The view of the top-up method list, built from the screen's ViewHost. */
public final class TopUpView extends HostedView {
    public TopUpView(ViewHost host) {
        super(host);
    }
}
