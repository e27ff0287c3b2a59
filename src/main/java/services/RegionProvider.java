package services;

import app.api.Location2;
import app.api.Point;
import domain.Preferences;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

/**
 * The user's region as the place search sees it: the last known location and the region's
 * default centre, both kept in the app's preferences ("lat,lon,accuracy" and "lat,lon").
 */
public final class RegionProvider {
    public static final String LAST_LOCATION = "region.lastLocation";
    public static final String DEFAULT_CENTER = "region.defaultCenter";

    public final Preferences preferences;

    public RegionProvider(Preferences preferences) {
        this.preferences = preferences;
    }

    /** The last known location, or null when none is stored. */
    public Location2 getLastLocation() {
        return parse(preferences.getString(LAST_LOCATION, null));
    }

    /** A location stored as "lat,lon,accuracy", or null. */
    private static Location2 parse(String value) {
        String[] parts = split(value, 3);
        if (parts == null) {
            return null;
        }
        Location2 location = new Location2();
        location.latitude = Double.valueOf(parts[0]);
        location.longitude = Double.valueOf(parts[1]);
        location.accuracy = Float.valueOf(parts[2]);
        return location;
    }

    /** The last known location, now and at each change; empty while none is stored. */
    public Observable<Optional<Location2>> observe() {
        return preferences.observeString(LAST_LOCATION).map(value -> Optional.ofNullable(parse(value.orElse(null))));
    }

    /** The region's default centre, or null when none is stored. */
    public Point getDefaultCenter() {
        String[] parts = split(preferences.getString(DEFAULT_CENTER, null), 2);
        if (parts == null) {
            return null;
        }
        Point point = new Point();
        point.latitude = Double.valueOf(parts[0]);
        point.longitude = Double.valueOf(parts[1]);
        return point;
    }

    private static String[] split(String value, int count) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        return parts.length == count ? parts : null;
    }
}
