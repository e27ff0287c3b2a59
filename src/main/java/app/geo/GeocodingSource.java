package app.geo;

import android.location.Geocoder;

/**
 * The platform geocoder that addresses are looked up with (app.dispatch3.SwitchCallable kind 4
 * asks it for the address of a point; notification routes are worked out with it).
 */
public final class GeocodingSource {
    public final Geocoder geocoder;

    public GeocodingSource(Geocoder geocoder) {
        this.geocoder = geocoder;
    }
}
