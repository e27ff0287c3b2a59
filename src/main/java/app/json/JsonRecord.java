package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object as the stores write and read it. put takes the value first and the field's name
 * second.
 */
public final class JsonRecord {

    final JSONObject object;

    public JsonRecord() {
        this.object = new JSONObject();
    }

    JsonRecord(JSONObject object) {
        this.object = object;
    }

    static Object unwrap(Object value) {
        // A missing value is written as JSON null, and read back as null (getString).
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JsonRecord) {
            return ((JsonRecord) value).object;
        }
        if (value instanceof JsonList) {
            return ((JsonList) value).array;
        }
        // Other objects (ids and the like) are written as their text.
        if (value != null && !(value instanceof Number) && !(value instanceof Boolean) && !(value instanceof String)) {
            return value.toString();
        }
        return value;
    }

    public void put(Object value, String name) throws JsonError {
        try {
            object.put(name, unwrap(value));
        } catch (JSONException e) {
            throw new JsonError(e);
        }
    }

    public String getString(String name) throws JsonError {
        try {
            return object.get(name) == JSONObject.NULL ? null : object.getString(name);
        } catch (JSONException e) {
            throw new JsonError(e);
        }
    }

    public Long getLong(String name) throws JsonError {
        try {
            return object.getLong(name);
        } catch (JSONException e) {
            throw new JsonError(e);
        }
    }

    public JsonList getList(String name) throws JsonError {
        try {
            return new JsonList(object.getJSONArray(name));
        } catch (JSONException e) {
            throw new JsonError(e);
        }
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
