/*
 * Adds the tip amount to an analytics event as a number under trip_tips_value, passing the stored
 * value through unchanged.
 */
package analytics.events;

import java.util.function.Consumer;

import app.analytics.Analytics;

public final class TipsEvent implements Consumer {
    public final double tips;

    public TipsEvent(double tips) {
        this.tips = tips;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Analytics.Event) obj).putNumber("trip_tips_value", this.tips);
    }
}
