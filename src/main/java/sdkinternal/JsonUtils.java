package sdkinternal;

import java.util.ArrayList;

import org.json.JSONArray;

/** JSON helpers of the analytics client. */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The array's items as strings, in order. */
    public static ArrayList<String> toStringList(JSONArray array) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }
}
