/*
 * Turns the part of a string after its first '?' into a map from URL-decoded keys to URL-decoded
 * values. It returns an empty map when there is no text or no query.
 */
package request;

import app.geo.util.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class QueryParser {
    @NotNull
    public static HashMap parseQuery(String query) throws UnsupportedEncodingException {
        String queryString;
        HashMap hashMap = new HashMap();
        if (Strings.hasText(query)) {
            // Without a '?' the whole input is ignored, so "a=1" gives an empty map, while "x?a=1"
            // gives {a=1}.
            int queryStart = query.indexOf("?");
            if (queryStart >= 0) {
                queryString = query.substring(queryStart + 1);
            } else {
                queryString = null;
            }
            if (Strings.hasText(queryString)) {
                for (String pair : queryString.split("&")) {
                    int separator = pair.indexOf("=");
                    // separator > 0 requires a non-empty key. A pair such as "flag" or "=x" is
                    // stored whole and undecoded, with a null value.
                    if (separator > 0) {
                        String key = URLDecoder.decode(pair.substring(0, separator), "UTF-8");
                        int valueStart = separator + 1;
                        String value = null;
                        // A pair like "k=" keeps key k with a null value rather than an empty
                        // string.
                        if (pair.length() > valueStart) {
                            value = URLDecoder.decode(pair.substring(valueStart), "UTF-8");
                        }
                        // Repeated keys keep the last value, so "?a=1&a=2" maps a to 2.
                        hashMap.put(key, value);
                    } else {
                        hashMap.put(pair, null);
                    }
                }
            }
        }
        return hashMap;
    }
}
