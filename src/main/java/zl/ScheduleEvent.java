package zl;

import app.mvp.Intent2;

/** What the user chose about a scheduled order; PICK_NEW_OR_OLD_TIME carries whether the new time is taken. */
public final class ScheduleEvent extends Intent2<ScheduleEvent.Action> {
    public enum Action {
        CANCEL_CONFIRMED,
        PICK_NEW_OR_OLD_TIME,
        EXIT_BACK
    }

    public ScheduleEvent(Action action) {
        super(action, null);
    }

    public ScheduleEvent(Action action, Object payload) {
        super(action, payload);
    }
}
