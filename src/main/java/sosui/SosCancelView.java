package sosui;

import app.handler.MainHandler;
import app.mvp.Action;
import contacts.Dialer;
import events.HostedView;
import view.ViewFactory;
import viewstate.SosViewState;

/**
 * The SOS screen's view (SosCancelPresenter): it shows the main and secondary emergency numbers
 * and counts down, second by second on the main thread, the delay before the main number is
 * dialled. Its user events (cancel, call a number) go back to the presenter as intents. Its
 * activity (a Display) is told of each change.
 */
public final class SosCancelView extends HostedView {
    public final ViewFactory viewFactory;
    public final MainHandler handler;
    public final Dialer dialer;
    /** Whole seconds left on the countdown; 0 when none runs. */
    public long secondsLeft;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft > 0) {
                secondsLeft--;
            }
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000L);
            }
            redraw();
        }
    };

    /** A view that shows the SOS screen (its activity): the numbers and the seconds left. */
    public interface Display {
        void show(SosCancelView sos);
    }

    public SosCancelView(ViewFactory viewFactory, MainHandler handler, Dialer dialer) {
        super(() -> viewFactory.context);
        this.viewFactory = viewFactory;
        this.handler = handler;
        this.dialer = dialer;
    }

    @Override
    public void dispatch(Action action) {
        super.dispatch(action);
        if (action.type == SosViewState.Type.START_TIMER) {
            handler.removeCallbacks(tick);
            secondsLeft = ((Long) action.payload + 999L) / 1000L;
            handler.postDelayed(tick, 1000L);
        }
        redraw();
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
