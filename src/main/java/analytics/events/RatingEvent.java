/*
 * Adds the trip rating to an analytics event as a number under trip_rate_stars, passing the stored
 * value through unchanged.
 */
package analytics.events;

import java.util.function.Consumer;

import app.analytics.Analytics;

public final class RatingEvent implements Consumer {
    public final double stars;

    public RatingEvent(double stars) {
        this.stars = stars;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Analytics.Event) obj).putNumber("trip_rate_stars", this.stars);
    }
}
