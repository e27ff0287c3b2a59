package json;

import org.json.JSONException;
import org.json.JSONObject;

/** Collects request parameters into one JSON object. */
public final class JsonBuilder {
    public final JSONObject json = new JSONObject();

    /**
     * Sets key to value; a later put under the same key replaces the value. A JsonBuilder value
     * nests as its JSON object (an address block inside the request).
     */
    public final JsonBuilder put(Object value, String key) throws JsonBuildException {
        try {
            json.put(key, value instanceof JsonBuilder ? ((JsonBuilder) value).json : value);
        } catch (JSONException e) {
            throw new JsonBuildException("Cannot put " + key + " into JSON", e);
        }
        return this;
    }
}
