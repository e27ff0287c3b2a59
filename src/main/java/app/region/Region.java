package app.region;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.ProfileEditor;

/**
 * The region the session is in, as a delivery order takes it (HomePresenter.runFlow hands it to
 * DeliveryOrderCreator): its id and its details by name, which the order's customer data carries.
 */
public final class Region implements ProfileEditor {
    public final String id;
    public final Map<String, String> fields;

    public Region(String id, Map<String, String> fields) {
        this.id = id;
        this.fields = fields == null ? new LinkedHashMap<>() : new LinkedHashMap<>(fields);
    }

    @Override
    public Map<String, String> getFields() {
        return Collections.unmodifiableMap(fields);
    }
}
