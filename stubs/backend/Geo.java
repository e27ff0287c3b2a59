package backend;

/* Stand-in for the map provider that the taxi backend proxies (see TaxiBackend): time zones,
   directions and distances are worked out here from the request's points alone, with straight
   lines between them and one city speed; no map data and no outside service. */
import app.api.DirectionsRequest;
import app.api.DirectionsResponse;
import app.api.Distance;
import app.api.DistanceMatrixRequest;
import app.api.DistanceMatrixResponse;
import app.api.Place;
import app.api.Point;
import app.api.Route;
import app.api.RouteLeg;
import app.api.TimeZoneRequest;
import app.api.TimeZoneResponse;
import app.geo.util.GeoMath;
import java.util.ArrayList;
import java.util.List;
import util.PolylineEncoder;

/** The geo answers: each is computed from the points of its request. */
public final class Geo {
    /** The speed a trip is taken to keep: 30 km/h, in metres per second. */
    public static final double CITY_SPEED = 30000.0 / 3600.0;

    private Geo() {
    }

    /** The nautical time zone of the point's longitude (one hour for each 15 degrees). */
    public static TimeZoneResponse timeZone(TimeZoneRequest request) {
        TimeZoneResponse response = new TimeZoneResponse();
        if (request.point == null || request.point.longitude == null) {
            response.reason = "No point to look up";
            return response;
        }
        int hours = (int) Math.round(request.point.longitude / 15.0);
        // The Etc zones count the other way: Etc/GMT-7 is seven hours ahead of UTC.
        response.timeZoneId = hours == 0 ? "Etc/GMT" : "Etc/GMT" + (hours > 0 ? "-" : "+") + Math.abs(hours);
        response.timezoneOffset = hours * 3600000L;
        response.succeeded = true;
        return response;
    }

    /** One route through the waypoints in their order: one leg a pair of points, straight between them. */
    public static DirectionsResponse directions(DirectionsRequest request) {
        List<Point> points = points(request.waypoints, request.wayPlaces);
        DirectionsResponse response = new DirectionsResponse();
        response.routes = new ArrayList();
        if (points.size() < 2) {
            response.reason = "A route needs two points";
            return response;
        }
        Route route = new Route();
        route.routeLegs = new ArrayList<>();
        route.travelMode = request.travelMode;
        for (int i = 1; i < points.size(); i++) {
            RouteLeg leg = new RouteLeg();
            leg.route = polyline(points.subList(i - 1, i + 1));
            leg.distance = metres(points.get(i - 1), points.get(i));
            leg.duration = seconds(leg.distance);
            route.routeLegs.add(leg);
            route.distance += leg.distance;
            route.duration += leg.duration;
        }
        route.route = polyline(points);
        response.routes.add(route);
        response.succeeded = true;
        return response;
    }

    /** A distance and duration for each origin and destination, the origins' rows one after another. */
    public static DistanceMatrixResponse distanceMatrix(DistanceMatrixRequest request) {
        List<Point> origins = points(request.origins, request.originPlaces);
        List<Point> destinations = points(request.destinations, request.destinationPlaces);
        DistanceMatrixResponse response = new DistanceMatrixResponse();
        response.distances = new ArrayList<>();
        for (Point origin : origins) {
            for (Point destination : destinations) {
                Distance distance = new Distance();
                distance.distance = metres(origin, destination);
                distance.duration = seconds(distance.distance);
                response.distances.add(distance);
            }
        }
        response.succeeded = true;
        return response;
    }

    /** The points as given, or else the points of the places. */
    static List<Point> points(List<Point> points, List<Place> places) {
        if (points != null && !points.isEmpty()) {
            return points;
        }
        List<Point> result = new ArrayList<>();
        if (places != null) {
            for (Place place : places) {
                if (place.point != null) {
                    result.add(place.point);
                }
            }
        }
        return result;
    }

    static long metres(Point from, Point to) {
        return Math.round(GeoMath.distanceBetween(from, to));
    }

    static long seconds(long metres) {
        return Math.round(metres / CITY_SPEED);
    }

    /** The encoded polyline of the points (the format app.routes.model.Route decodes). */
    static String polyline(List<Point> points) {
        StringBuffer out = new StringBuffer();
        long lastLat = 0;
        long lastLng = 0;
        for (Point point : points) {
            long lat = Math.round(point.latitude * 100000.0);
            long lng = Math.round(point.longitude * 100000.0);
            PolylineEncoder.encodeValue(lat - lastLat, out);
            PolylineEncoder.encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
