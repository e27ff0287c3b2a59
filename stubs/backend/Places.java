package backend;

/* Stand-in for the place catalogue behind the map provider that the taxi backend proxies (see
   TaxiBackend): named places with their addresses and points, held in memory for as long as the
   stand-in runs. The place search (app.api.AutocompleteRequest), a place's details
   (PlaceDetailsRequest), the places near a point (NearbyPlacesRequest, answered by Message681) and
   a nearby place's details (NearbyPlaceDetailsRequest) are answered from it; no map data and no
   outside service. */
import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.AutocompleteRequest;
import app.api.AutocompleteResponse;
import app.api.NearbyPlaceDetailsResponse;
import app.api.Point;
import app.api.PlaceDetailsResponse;
import app.geo.util.GeoMath;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The places by their ids, in the order they were added. */
public final class Places {
    private final Map<String, Address2> byId = new LinkedHashMap<>();

    /**
     * Adds a place: its name, street and house number, post code and city in one country, at
     * latitude and longitude; its id is made from the count of places before it. Returns the
     * place's address.
     */
    public synchronized Address2 add(String name, String street, String houseNumber, String postCode, String city,
            String country, String countryCode, double latitude, double longitude) {
        Address2 place = new Address2(new Point(latitude, longitude));
        place.placeId = "place-" + (byId.size() + 1);
        place.poiName = name;
        place.street = street;
        place.houseNumber = houseNumber;
        place.postCode = postCode;
        place.city = city;
        place.locality = city;
        place.country = country;
        place.countryCode = countryCode;
        place.formattedAddress = street + " " + houseNumber + ", " + postCode + " " + city + ", " + country;
        byId.put(place.placeId, place);
        return place;
    }

    /**
     * The places whose name or address holds the input (in any case), within the request's radius
     * of its point when it gives both, nearest to the point first (without a point, in the order
     * they were added): one hint each, its text the name, its description the address, its place
     * id the place's.
     */
    public synchronized AutocompleteResponse autocomplete(AutocompleteRequest request) {
        AutocompleteResponse response = new AutocompleteResponse();
        response.hints = new ArrayList<>();
        String input = request.input == null ? "" : request.input.trim().toLowerCase(Locale.ROOT);
        if (input.isEmpty()) {
            response.reason = "No input to look up";
            return response;
        }
        List<Address2> found = new ArrayList<>();
        for (Address2 place : within(request.point, request.radius)) {
            if (place.poiName.toLowerCase(Locale.ROOT).contains(input)
                    || place.formattedAddress.toLowerCase(Locale.ROOT).contains(input)) {
                found.add(place);
            }
        }
        for (Address2 place : found) {
            AutocompleteHint hint = new AutocompleteHint();
            hint.id = place.placeId;
            hint.placeId = place.placeId;
            hint.text = place.poiName;
            hint.description = place.formattedAddress;
            hint.showText = true;
            response.hints.add(hint);
        }
        response.succeeded = true;
        return response;
    }

    /** The address of the place with placeId; for an unknown id, no address and the reason. */
    public synchronized PlaceDetailsResponse details(String placeId) {
        PlaceDetailsResponse response = new PlaceDetailsResponse();
        response.address = placeId == null ? null : byId.get(placeId);
        response.succeeded = response.address != null;
        response.reason = response.succeeded ? null : "No place with the id " + placeId;
        return response;
    }

    /** How near a point a place lies to be one of the places near it when the request names no radius, in metres. */
    public static final double NEARBY_METRES = 200;

    /**
     * The places within the request's radius of its point (NEARBY_METRES without one), nearest
     * first, each with its address.
     */
    public synchronized app.api.Message681 nearby(app.api.NearbyPlacesRequest request) {
        app.api.Message681 answer = new app.api.Message681();
        answer.places = new ArrayList<>();
        for (Address2 place : within(request.point, request.radius > 0 ? request.radius : NEARBY_METRES)) {
            answer.places.add(new app.api.NearbyPlace(place, place.placeId));
        }
        answer.succeeded = true;
        return answer;
    }

    /** As details, for a place that a nearby places' list named. */
    public synchronized NearbyPlaceDetailsResponse nearbyDetails(String placeId) {
        NearbyPlaceDetailsResponse response = new NearbyPlaceDetailsResponse();
        response.address = placeId == null ? null : byId.get(placeId);
        response.succeeded = response.address != null;
        response.reason = response.succeeded ? null : "No place with the id " + placeId;
        return response;
    }

    /**
     * The places within radius metres of point, nearest first; without a point, all of them in
     * the order they were added; without a radius (0), at any distance.
     */
    public synchronized List<Address2> within(Point point, double radius) {
        List<Address2> places = new ArrayList<>(byId.values());
        if (point == null || point.latitude == null || point.longitude == null) {
            return places;
        }
        if (radius > 0) {
            places.removeIf(place -> GeoMath.distanceBetween(point, place.point) > radius);
        }
        places.sort(Comparator.comparingDouble(place -> GeoMath.distanceBetween(point, place.point)));
        return places;
    }
}
