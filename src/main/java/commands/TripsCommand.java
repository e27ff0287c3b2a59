package commands;

import app.mvp.Action;

/** What the trips screen's presenter sends its view: the trip sections, progress, a call. */
public final class TripsCommand extends Action<TripsCommand.Type> {
    public enum Type {
        SHOW_TRIPS,
        SHOW_PROGRESS,
        CALL
    }

    public TripsCommand(Type type, Object payload) {
        super(type, payload);
    }
}
