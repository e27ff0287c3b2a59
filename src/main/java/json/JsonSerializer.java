package json;

import app.api.MessageRegistry;
import app.protocol.MessageReader;
import app.suggest.Waypoint;
import codec.Frame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the saved places (app.suggest.Waypoint entries) into the JSON text that SavedPlacesStore
 * keeps in the preferences, and back. Each entry is an object with its id, custom name, time,
 * sort index and temporary flag; its place (an app.api.Waypoint message) is stored as the
 * message's own bytes (a Frame), in Base64.
 */
public final class JsonSerializer {
    /** The kind of list this serializer reads: the saved places' waypoints. */
    public static final int WAYPOINTS = 16;

    private static final MessageRegistry REGISTRY = new MessageRegistry();

    public final int kind;

    public JsonSerializer(int kind) {
        this.kind = kind;
    }

    /** The JSON array of the given waypoints, in their order. */
    public static String toJson(Collection<?> entries) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        for (Object item : entries) {
            Waypoint entry = (Waypoint) item;
            JSONObject object = new JSONObject();
            object.put("id", entry.waypointId);
            if (entry.location != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                entry.location.write(new Frame(MessageReader.VERSION, out), true, null);
                object.put("location", Base64.getEncoder().encodeToString(out.toByteArray()));
            }
            if (entry.customName != null) {
                object.put("customName", entry.customName);
            }
            object.put("timestamp", entry.timestamp);
            object.put("temporary", entry.temporary);
            object.put("sortIndex", entry.sortIndex);
            array.put(object);
        }
        return array.toString();
    }

    /** The waypoints of a text that toJson wrote. */
    public Object fromJson(String json) throws IOException, JSONException {
        if (kind != WAYPOINTS) {
            throw new IllegalStateException("No JSON form for kind " + kind);
        }
        JSONArray array = new JSONArray(json);
        ArrayList<Waypoint> entries = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            // A place that can't be read back is an empty one: the store skips it as corrupted.
            app.api.Waypoint location = new app.api.Waypoint();
            String encoded = object.optString("location", null);
            if (encoded != null) {
                byte[] bytes = Base64.getDecoder().decode(encoded);
                location = (app.api.Waypoint) new MessageReader(new ByteArrayInputStream(bytes)).read(REGISTRY);
            }
            int id = object.getInt("id");
            long timestamp = object.getLong("timestamp");
            Waypoint entry = object.getBoolean("temporary")
                    ? new Waypoint(id, location, timestamp)
                    : new Waypoint(id, location, object.optString("customName", null), timestamp);
            entry.sortIndex = object.optInt("sortIndex");
            entries.add(entry);
        }
        return entries;
    }
}
