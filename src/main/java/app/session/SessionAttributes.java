package app.session;

import app.analytics.Analytics;

import java.util.function.Consumer;

/**
 * The parameters of a session's verification retry events; kind picks which. 1
 * ("SMSCode_RequestNewBySMS"): how many times the passenger has asked for a new SMS code before
 * this one (Analytics.smsRequestCount, which the screen counts up after logging).
 */
public final class SessionAttributes implements Consumer<Object> {
    public final int kind;

    public SessionAttributes(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 1:
                ((Analytics.Event) event).putInt("count", Analytics.smsRequestCount);
                break;
            default:
                throw new IllegalStateException("Unknown attributes kind " + kind);
        }
    }
}
