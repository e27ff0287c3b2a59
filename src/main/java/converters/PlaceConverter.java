package converters;

import app.api.Address2;
import app.api.Point;
import placesapi.PlaceData;

/** Turns a place of the device's places service into the app's address. */
public final class PlaceConverter {
    private PlaceConverter() {
    }

    public static Address2 convert(PlaceData place) {
        Address2 address = new Address2();
        address.placeId = place.id;
        address.poiName = place.name;
        address.formattedAddress = place.address;
        Point point = new Point();
        point.latitude = place.latitude;
        point.longitude = place.longitude;
        address.point = point;
        return address;
    }
}
