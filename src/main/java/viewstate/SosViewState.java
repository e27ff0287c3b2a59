package viewstate;

import app.mvp.Action;

/** What the SOS screen is told to show (SosCancelPresenter): the main and the secondary emergency number, and the countdown's start (its delay). */
public final class SosViewState extends Action<SosViewState.Type> {

    public enum Type {
        SET_MAIN_NUMBER,
        SET_SECONDARY_NUMBER,
        START_TIMER
    }

    public SosViewState(Type type, Object payload) {
        super(type, payload);
    }
}
