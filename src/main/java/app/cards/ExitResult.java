/*
 * Intent2 result whose only possible event is EXIT, plus any payload.
 */
package app.cards;

import app.mvp.Intent2;

public final class ExitResult extends Intent2<ExitResult.ExitEvent> {

    public ExitResult(ExitEvent exitEvent, Object payload) {
        super(exitEvent, payload);
    }

    public enum ExitEvent {
        EXIT,
    }
}
