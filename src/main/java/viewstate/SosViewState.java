package viewstate;

import app.mvp.Action;

/**
 * What the SOS screen is told to show (SosCancelPresenter sends it): the main and the secondary
 * emergency number (String) and the countdown to start before the call (its delay).
 */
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
