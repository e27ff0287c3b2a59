package placemapping;

import app.api.NearbyPlace;
import converters.PlaceConverter;
import places.PlaceBuffer;
import placesapi.PlaceData;

import java.util.ArrayList;
import java.util.List;

/** Turns the places the device's places service found near the passenger into nearby places. */
public final class PlaceMapper {
    private PlaceMapper() {
    }

    /** Each place of the buffer, in its order, as a nearby place under the place's id. */
    public static List<NearbyPlace> map(PlaceBuffer buffer) {
        List<NearbyPlace> places = new ArrayList<>();
        for (Object item : buffer) {
            PlaceData place = (PlaceData) item;
            places.add(new NearbyPlace(PlaceConverter.convert(place), place.id));
        }
        return places;
    }
}
