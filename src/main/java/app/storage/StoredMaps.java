package app.storage;

import domain.Preferences;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps kept in the preferences as JSON objects (app.json.JsonMap writes them): each key as its
 * text, each whole number read back as a Long.
 */
public final class StoredMaps {

    private StoredMaps() {
    }

    /** A new empty map: what readMap gives for a key that was never written. */
    public static HashMap defaultValue() {
        return new HashMap();
    }

    /**
     * The map stored under key; fallback when nothing is stored there or the stored text is not
     * a JSON object.
     */
    public static HashMap readMap(Preferences preferences, String key, HashMap fallback) {
        String text = preferences.getString(key, null);
        if (text == null) {
            return fallback;
        }
        try {
            JSONObject object = new JSONObject(text);
            HashMap map = new HashMap();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String name = keys.next();
                Object value = object.get(name);
                map.put(name, value instanceof Number && !(value instanceof Double || value instanceof Float)
                        ? (Object) ((Number) value).longValue() : value);
            }
            return map;
        } catch (JSONException e) {
            return fallback;
        }
    }
}
