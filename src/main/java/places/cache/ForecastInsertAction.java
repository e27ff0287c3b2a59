/*
 * Records one nearby-place list in ForecastCache's ring buffer: it stores a Pair2 of a ForecastKey
 * and the list at the ring's current position, then advances that position so queryAddresses sees
 * the pair as the newest entry.
 */
package places.cache;

import app.api.Point;
import app.geo.util.Pair2;
import app.geo.util.RingBuffer;
import io.reactivex.rxjava3.functions.Action;

import java.util.List;

/**
 * Puts the nearby places found for a location into the forecast ring buffer.
 */
public final class ForecastInsertAction implements Action {

    public final ForecastCache cache;
    public final Point location;
    public final Float threshold;
    public final List forecasts;

    public ForecastInsertAction(ForecastCache cache, Point location, Float threshold,
                                List forecasts) {
        this.cache = cache;
        this.location = location;
        this.threshold = threshold;
        this.forecasts = forecasts;
    }

    @Override
    public void run() {
        ForecastCache.ForecastKey key = new ForecastCache.ForecastKey(location, threshold);
        RingBuffer buffer = cache.forecastRing;
        int position = buffer.position;
        // Overwrites the slot, so once the ring is full the oldest entry is lost; at position 19
        // the write lands in slot 19 and position wraps to 0.
        buffer.entries[position] = new Pair2<>(key, forecasts);
        // the ring holds the 20 most recent entries
        buffer.position = (position + 1) % 20;
    }
}
