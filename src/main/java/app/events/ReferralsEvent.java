package app.events;

import app.mvp.Action;

/** What the referrals screen shows: the referrals list. */
public final class ReferralsEvent extends Action<ReferralsEvent.Type> {
    public enum Type {
        SHOW_REFERRALS
    }

    public ReferralsEvent(Type type, Object payload) {
        super(type, payload);
    }
}
