package app.serialization;

import java.util.Map;

import org.json.JSONObject;

/**
 * Writes a map as a JSON object, one member per entry, for keeping it in preferences.
 */
public final class MapSerializer {

    public final Map<?, ?> map;

    public MapSerializer(Map<?, ?> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            try {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            } catch (org.json.JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return json.toString();
    }
}
