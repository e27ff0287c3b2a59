package app.orderdetail;

import app.clipboard.ClipboardHelper;
import app.navigation.Navigator;

import events.HostedView;

/**
 * The order detail screen's view (app.payment.OrderDetailViewModel): it keeps what the screen
 * last sent it (the order's info, cost, paid status and which actions are allowed, as
 * OrderViewEvents) and sends the user's taps back as OrderIntents. It is built from the app's
 * navigator and clipboard; its layout is inflated with the clipboard's (the app's) context.
 */
public final class RidePresenter extends HostedView {
    public final Navigator navigator;
    public final ClipboardHelper clipboard;

    public RidePresenter(Navigator navigator, ClipboardHelper clipboard) {
        super(() -> clipboard.context);
        this.navigator = navigator;
        this.clipboard = clipboard;
    }
}
