package stopsui;

import events.HostedView;
import uievents.StopsUiEvent;
import view.ViewFactory;
import viewstate.StopsViewState;

import java.util.List;

/**
 * The view of the stops list screen (app.payment.StopsListPresenter), built from the screen module's ViewFactory: a plain view that keeps what
 * its screen sends and forwards the user's events (events.HostedView), in the factory's context.
 * Its activity (a Display) is told of each change. A plain view has no swipe demo to play: once it
 * has rows to show the demo on, it reports the demo seen (DEMO_SHOWN), so the list stops asking.
 */
public final class StopsListView extends HostedView {
    public final ViewFactory factory;

    /** A view that shows the stops list (its activity): the rows and whether a stop may be added. */
    public interface Display {
        void show(StopsListView stops);
    }

    public StopsListView(ViewFactory factory) {
        super(() -> factory.context);
        this.factory = factory;
    }

    @Override
    public void dispatch(app.mvp.Action action) {
        super.dispatch(action);
        if (action.type == StopsViewState.Type.SHOW_STOPS && !((List<?>) action.payload).isEmpty()) {
            send(new StopsUiEvent(StopsUiEvent.Type.DEMO_SHOWN, null));
        }
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
