package app.json;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A JSON array as the stores write and read it: records and lists are added as they are, and
 * toString gives the array's text.
 */
public final class JsonList {

    final JSONArray array;

    public JsonList() {
        this.array = new JSONArray();
    }

    public JsonList(String json) throws JsonError {
        try {
            this.array = new JSONArray(json);
        } catch (JSONException e) {
            throw new JsonError(e);
        }
    }

    JsonList(JSONArray array) {
        this.array = array;
    }

    public int size() {
        return array.length();
    }

    public JsonRecord getRecord(int index) throws JsonError {
        try {
            return new JsonRecord(array.getJSONObject(index));
        } catch (JSONException e) {
            throw new JsonError(e);
        }
    }

    public void add(Object value) {
        array.put(JsonRecord.unwrap(value));
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
