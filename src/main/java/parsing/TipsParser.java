package parsing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the tips the app kept under its old preference key: a JSON object of tag to tip amount
 * (each value as text; a JSON null stays null).
 */
public final class TipsParser {
    /** Tag to tip amount text (raw, as the tips manager walks its entries). */
    @SuppressWarnings("rawtypes")
    public final Map map = new HashMap();

    @SuppressWarnings("unchecked")
    public TipsParser(String text) throws JSONException {
        JSONObject object = new JSONObject(text);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.isNull(key) ? null : String.valueOf(object.get(key)));
        }
    }
}
