package app.analytics;

import java.util.function.Consumer;

/**
 * The parameters of the personal data screen's save event ("PersInfo_Save"): whether the trip
 * order settings changed, whether this save completes a new registration, how many times the
 * screen has saved, and whether a referral code was entered.
 */
public final class SaveProfileParams implements Consumer<Object> {
    public final boolean tripOrderChanged;
    public final boolean newRegistration;
    public final int count;
    public final boolean hasReferral;

    public SaveProfileParams(boolean tripOrderChanged, boolean newRegistration, int count, boolean hasReferral) {
        this.tripOrderChanged = tripOrderChanged;
        this.newRegistration = newRegistration;
        this.count = count;
        this.hasReferral = hasReferral;
    }

    @Override
    public void accept(Object event) {
        Analytics.Event e = (Analytics.Event) event;
        e.putValue(tripOrderChanged, "trip_order_changed");
        e.putValue(newRegistration, "new_registration");
        e.putInt("count", count);
        e.putValue(hasReferral, "has_referral");
    }
}
