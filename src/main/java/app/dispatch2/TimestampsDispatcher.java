package app.dispatch2;

import dispatch.TimestampPresenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What the time-stamps stage of the order stream is told, by kind. Kind 1: after its request
 * failed, no time stamps (an empty Optional) stand in, so the stage moves on to
 * STATE_TIMESTAMPS_OK all the same, as the time-zone stage does (TimezoneDispatcher 1).
 */
public final class TimestampsDispatcher implements Consumer<Object> {
    public final TimestampPresenter<?, ?> requester;
    public final int kind;

    public TimestampsDispatcher(TimestampPresenter<?, ?> requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void accept(Object timestamps) {
        if (kind != 1) {
            throw new IllegalArgumentException("No time-stamps handling of kind " + kind);
        }
        requester.setState("STATE_TIMESTAMPS_OK");
    }
}
