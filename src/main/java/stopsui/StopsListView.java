package stopsui;

import events.HostedView;
import view.ViewFactory;

/**
 * The view of the stops list screen (app.payment.StopsListPresenter), built from the screen module's ViewFactory: a plain view that keeps what
 * its screen sends and forwards the user's events (events.HostedView), in the factory's context.
 */
public final class StopsListView extends HostedView {
    public final ViewFactory factory;

    public StopsListView(ViewFactory factory) {
        super(() -> factory.context);
        this.factory = factory;
    }
}
