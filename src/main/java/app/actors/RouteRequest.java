package app.actors;

import app.refresh.DriverSearchStream;
import app.route.RoutePresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * A region presenter's request for the route screen (RegionPresenter.observeResult): each get()
 * builds the screen on the presenter's registry; kind picks which. 2: the route editor
 * (RoutePresenter) over the order stream, opened as the route config says.
 */
public final class RouteRequest implements Supplier<Object> {
    public final RegionPresenter presenter;
    public final DriverSearchStream document;
    public final RoutePresenter.RouteConfig arguments;
    public final int kind;

    public RouteRequest(RegionPresenter presenter, DriverSearchStream document, RoutePresenter.RouteConfig arguments, int kind) {
        this.presenter = presenter;
        this.document = document;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 2) {
            throw new IllegalStateException("Unknown route request kind " + kind);
        }
        RoutePresenter editor = new RoutePresenter(presenter.registry, document, arguments);
        // The editor takes its collaborators from the session's graph before it is shown.
        editor.onInject(((com.lanviren.taxi.android.SessionGraph) ((app.order.OrderState) editor.getState()).component.core).routeComponent());
        // Its view side is its model, not a view presenter that ActorContext.enter waits for: it
        // enters the session with the model made.
        editor.onEnter();
        return editor;
    }
}
