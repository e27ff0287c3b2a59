/*
 * Looks up the address of a map point with the platform geocoder held by the GeocodingSource and
 * copies the first result's fields into an Address2. The lookup is deferred until subscription, so
 * fetch itself does no work and each subscriber runs its own geocoder call.
 */
package app.geo;

import android.location.Address;

import java.util.List;

import app.api.Address2;
import app.api.Point;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The platform's reverse geocoder (app.platform.PlatformComponent.valueFetcher): the address of a
 * point as the device's geocoder gives it, empty when it knows none; the session's map geocoder
 * falls back to it (SessionProcessor.geoProvider).
 */
public final class DeviceGeocoder implements local.LocalFetcher {
    public final GeocodingSource source;

    public DeviceGeocoder(GeocodingSource source) {
        this.source = source;
    }

    @Override
    public Maybe<Address2> fetch(Point point) {
        // Deferring also means that an exception thrown by getFromLocation, such as an IOException
        // when the service can't be reached, reaches the subscriber as the Maybe's error rather
        // than escaping fetch.
        return Maybe.defer(() -> {
            // Asks for at most one result, so only the best match is ever copied.
            List<Address> found = source.geocoder.getFromLocation(point.latitude, point.longitude, 1);
            if (found == null || found.isEmpty()) {
                return Maybe.empty();
            }
            Address address = found.get(0);
            Address2 result = new Address2();
            result.formattedAddress = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            result.street = address.getThoroughfare();
            result.houseNumber = address.getSubThoroughfare();
            result.subLocality = address.getSubLocality();
            result.locality = address.getLocality();
            // city and locality both take the locality, since the platform address has no separate
            // city field.
            result.city = address.getLocality();
            result.district = address.getSubAdminArea();
            result.province = address.getAdminArea();
            result.country = address.getCountryName();
            result.countryCode = address.getCountryCode();
            result.postCode = address.getPostalCode();
            result.poiName = address.getFeatureName();
            // Keeps the queried point rather than the geocoder's own coordinates, so the result
            // matches what was asked for.
            result.point = point;
            return Maybe.just(result);
        });
    }
}
