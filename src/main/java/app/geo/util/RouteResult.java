package app.geo.util;

import app.api.Location2;
import app.api.WaypointType;

/** The texts shown for one place: a name line and an address line, joined by separator. */
public final class RouteResult {
    public WaypointType type;
    public String name;
    public String address;
    public String label;
    public Location2 location;
    public Float accuracy;
    public boolean complete;
    public boolean enabled;
    public String fullAddress;
    public String separator;

    /** The name, then the separator and the address when there is one; null when neither is set. */
    public String getText() {
        if (!Strings.hasText(address)) {
            return name;
        }
        if (!Strings.hasText(name)) {
            return address;
        }
        return name + (separator != null ? separator : ", ") + address;
    }
}
