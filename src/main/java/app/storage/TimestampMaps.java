package app.storage;

import app.filters.StaleEntryPredicate;

import data.repository.Clock;

import domain.Preferences;

import java.util.HashMap;
import java.util.Iterator;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps of tag to time (milliseconds) kept in preferences as a JSON object, as MapSerializer writes
 * them.
 */
public final class TimestampMaps {

    public static final Logger logger = Logger.forClass(TimestampMaps.class);

    private TimestampMaps() {
    }

    /** The device's clock. */
    public static Clock timeSource() {
        return System::currentTimeMillis;
    }

    /**
     * Reads the map stored under key; entries already older than a day by the clock are left out.
     * A missing or unreadable value gives an empty map.
     */
    public static HashMap<String, Long> load(Preferences preferences, String key, Clock clock) {
        HashMap<String, Long> map = new HashMap<>();
        String text = preferences.getString(key, null);
        if (text == null || text.isEmpty()) {
            return map;
        }
        long now = clock.currentTimeMillis();
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String tag = keys.next();
                long time = json.getLong(tag);
                if (now - time <= StaleEntryPredicate.MAX_AGE_MS) {
                    map.put(tag, time);
                }
            }
        } catch (JSONException e) {
            logger.error(e);
            map.clear();
        }
        return map;
    }
}
