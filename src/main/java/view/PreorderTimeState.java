package view;

import app.mvp.Action;

/**
 * What the pre-order time screen is told to show (PreorderTimePresenter sends it, the view's
 * screen.ScreenPresenter applies it by the key's ordinal): the allowed time range, the picked
 * time, the local-time hint, whether the book button shows, and whether booking the picked time
 * is enabled.
 */
public final class PreorderTimeState extends Action<PreorderTimeState.Key> {

    public enum Key {
        /** Payload: a TimeRange. */
        SET_TIME_BOUNDS,
        /** Payload: the picked time in milliseconds (Long). */
        SET_TIME,
        /** Payload: the local-time hint text, or null. */
        SET_LOCAL_TIME_HINT,
        /** Payload: Boolean. */
        SHOW_BOOK,
        /** Payload: Boolean, whether the picked time may be booked. */
        ENABLE_BOOK
    }

    /** The allowed pick: from start to end, both in milliseconds. */
    public static final class TimeRange {
        public final long start;
        public final long end;

        public TimeRange(long start, long end) {
            this.start = start;
            this.end = end;
        }
    }

    public PreorderTimeState(Key type, Object payload) {
        super(type, payload);
    }
}
