package amountview;

import events.HostedView;
import events.ViewHost;

/** The view of the top-up amount entry, built from the screen's ViewHost. */
public final class AmountView extends HostedView {
    public AmountView(ViewHost host) {
        super(host);
    }
}
