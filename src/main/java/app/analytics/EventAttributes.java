package app.analytics;

import java.util.function.Consumer;

/**
 * The parameters of the verification screen's retry events; kind picks which. 0
 * ("MissedCall_CallAgain"): how many times the passenger has asked for the call again before this
 * one (Analytics.missedCallAgainCount, which the screen counts up after logging).
 */
public final class EventAttributes implements Consumer<Object> {
    public final int kind;

    public EventAttributes(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 0:
                ((Analytics.Event) event).putInt("count", Analytics.missedCallAgainCount);
                break;
            default:
                throw new IllegalStateException("Unknown attributes kind " + kind);
        }
    }
}
