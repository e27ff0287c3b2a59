/*
 * Base for request parameter builders. Subclasses call the add methods to fill one shared
 * JsonBuilder, and string values are URL-encoded as UTF-8 before they are stored.
 */
package request;

import app.geo.util.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import json.JsonBuildException;
import json.JsonBuilder;

import logging.Logger;

public class ParamsBase {
    public final Logger log = Logger.forClass(getClass());
    public final JsonBuilder params = new JsonBuilder();

    // JsonBuilder.put takes the value first, then the key.
    public final void addOptional(String key, String value) {
        // When Strings.hasText rejects the value, nothing is added. Encoding or JSON failures are
        // only logged, so the key is simply left out and the caller carries on.
        if (Strings.hasText(value)) {
            try {
                this.params.put(URLEncoder.encode(value, "UTF-8"), key);
            } catch (JsonBuildException | UnsupportedEncodingException e) {
                this.log.warn("Error adding optional delivery parameter to json object.", e);
            }
        }
    }

    public final void addRequired(String key, String value) throws UnsupportedEncodingException, JsonBuildException {
        // Unlike addOptional, a value that fails hasText throws an unchecked exception naming the
        // key, and encoding or JSON errors reach the caller.
        if (!Strings.hasText(value)) {
            throw new RuntimeException("Empty required parameter: ".concat(key));
        }
        this.params.put(URLEncoder.encode(value, "UTF-8"), key);
    }

    public final void addObject(Object value, String key) throws JsonBuildException {
        // Values such as nested JsonBuilders or numbers are stored as given, without URL-encoding;
        // only null is rejected.
        if (value == null) {
            throw new RuntimeException("Empty required parameter: ".concat(key));
        }
        this.params.put(value, key);
    }
}
