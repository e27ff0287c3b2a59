package app.json;

import java.util.Map;

import org.json.JSONObject;

/**
 * A map written as a JSON object: each key as its text, each value as JsonRecord writes it;
 * toString gives the object's text.
 */
public final class JsonMap {

    final JSONObject object = new JSONObject();

    public JsonMap(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            try {
                object.put(String.valueOf(entry.getKey()), JsonRecord.unwrap(entry.getValue()));
            } catch (org.json.JSONException e) {
                // Only a non-finite number is refused; such an entry is left out.
            }
        }
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
