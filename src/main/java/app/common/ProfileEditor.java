package app.common;

import java.util.Map;

/** The customer's extra details for a delivery order (the order's options), by name. */
public interface ProfileEditor {
    Map<String, String> getFields();
}
