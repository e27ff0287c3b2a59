/*
 * Computes geometry on latitude/longitude points for locations, waypoints and bounding squares,
 * where a Square is a center point plus a span in degrees. Distances come from the iterative
 * ellipsoidal solution in vincentyInverse, reached through distance, inverseGeodesic and
 * distanceBetween, while destinationPoint uses a spherical formula. Corners and bounding boxes
 * come from offsetting centers by half spans through normalizeLatLng, which wraps results back
 * into range. Coordinate comparisons truncate to millionths of a degree.
 */
package app.geo.util;

import java.util.Collection;
import java.util.Objects;

import app.api.Address2;
import app.api.Location2;
import app.api.LocationSource;
import app.api.Point;
import app.api.Span;
import app.api.Square;
import app.api.Waypoint;
import logging.Logger;

public final class GeoMath {
	public static final int DEFAULT_KIND;

	static {
		DEFAULT_KIND = 0;
		// Runs once, when the class is first loaded.
		Logger.register(GeoMath.class);
	}

	/**
	 * Returns the ellipsoidal distance in meters; only latitude and longitude of the fixes are
	 * read.
	 */
	public static float distance(final Location2 start, final Location2 end) {
		final float[] startToEnd = new float[1];
		GeoMath.vincentyInverse(start.latitude, start.longitude, end.latitude, end.longitude, startToEnd);
		return startToEnd[0];
	}

	public static Location2 createLocation(final Point point, final float accuracy) {
		// The fix gets the current wall-clock time and ADDRESS as its source; a null point gives
		// null.
		final LocationSource source = LocationSource.ADDRESS;
		final long ts = System.currentTimeMillis();
		Location2 copy = null;
		if (point != null) {
			copy = new Location2(point.latitude, point.longitude, ts);
			copy.source = source;
			copy.accuracy = accuracy;
		}
		return copy;
	}

	public static Location2 createFromMarker(final Address2 marker, float accuracy) {
		// With bounds, accuracy becomes the distance from the south-west corner to the center
		// point, roughly half the diagonal; without bounds, a house number sets accuracy 0, and
		// otherwise the caller's value stays.
		final Square bounds = marker.bounds;
		if (bounds != null) {
			final Point southWest = GeoMath.southWestOf(bounds);
			final Point center = bounds.point;
			final float[] distance = new float[1];
			GeoMath.inverseGeodesic(southWest, center, distance);
			accuracy = distance[0];
		} else if (marker.houseNumber != null) {
			accuracy = 0.0f;
		}
		return GeoMath.createLocation(marker.point, accuracy);
	}

	public static boolean sameItem(final Waypoint a, final Waypoint b) {
		final boolean equal;
		// After identity and null checks, display name, type and location must match, the location
		// through samePoint without timestamps, before addresses are compared.
		if (a == b) {
			equal = true;
		} else if (a == null) {
			equal = false;
		} else if (b == null) {
			equal = false;
		} else if (!Objects.equals(a.displayName, b.displayName)) {
			equal = false;
		} else if (a.type != b.type) {
			equal = false;
		} else {
			final Location2 locationA = a.location;
			final Location2 locationB = b.location;
			if (GeoMath.samePoint(locationA, locationB, false)) {
				final Address2 addressA = a.address;
				final Address2 addressB = b.address;
				boolean sameAddress = false;
				// The same object, or both null, counts as equal; exactly one null leaves
				// sameAddress false.
				if (addressA == addressB) {
					sameAddress = true;
				} else if ((addressA != null) && (addressB != null)) {
					// Address points must be less than 200 m apart (two missing points match, one
					// does not). Written as !(d >= 200), so a NaN distance also counts as close.
					sameAddress = Objects.equals(addressA.city, addressB.city) && Objects.equals(addressA.country, addressB.country) && Objects.equals(addressA.countryCode, addressB.countryCode) && Objects.equals(addressA.district, addressB.district) && Objects.equals(addressA.houseNumber, addressB.houseNumber) && Objects.equals(addressA.premise, addressB.premise) && Objects.equals(addressA.locality, addressB.locality) && Objects.equals(addressA.postCode, addressB.postCode) && Objects.equals(addressA.province, addressB.province) && Objects.equals(addressA.referenceId, addressB.referenceId) && Objects.equals(addressA.street, addressB.street) && Objects.equals(addressA.subLocality, addressB.subLocality) && ((addressA.point == null || addressB.point == null) ? addressA.point == addressB.point : !(GeoMath.distanceBetween(addressA.point, addressB.point) >= 200.0f));
				}
				if (!sameAddress) {
					equal = false;
				} else {
					equal = true;
				}
			} else {
				equal = false;
			}
		}
		return equal;
	}

	public static Square boundingBox(final Collection<Point> collection) {
		// Null items are skipped and the first non-null point seeds all four edges; with no such
		// point the result is null.
		boolean first = true;
		double southLat = 0.0;
		double northLat = 0.0;
		double eastLng = 0.0;
		double westLng = 0.0;
		for (final Point item : collection) {
			if (item != null) {
				final double src_lat = item.latitude;
				final double src_lng = item.longitude;
				if (first) {
					southLat = src_lat;
					northLat = src_lat;
					eastLng = src_lng;
					westLng = src_lng;
					first = false;
				} else {
					northLat = Math.max(northLat, src_lat);
					eastLng = Math.max(eastLng, src_lng);
					southLat = Math.min(southLat, src_lat);
					westLng = Math.min(westLng, src_lng);
				}
			}
		}
		Square square = null;
		if (!first) {
			// The center is the south-west corner plus half the span: points (10, 20) and (12, 26)
			// give span (2, 6) and center (11, 23).
			final Span span = new Span((northLat - southLat), (eastLng - westLng));
			final Point center = GeoMath.normalizeLatLng(southLat, westLng, span.latitude / 2.0d, span.longitude / 2.0d);
			square = new Square(center, span);
		}
		return square;
	}

	public static Square boundingBoxAround(final Point center, final double deltaMetersLat, final double deltaMetersLng) {
		// Each edge is found by travelling the given meters from the center due south, north, east
		// and west; the square keeps the given center and spans the differences between opposite
		// edges.
		final Point southPoint = GeoMath.destinationPoint(center, 180.0d, deltaMetersLat);
		final Point northPoint = GeoMath.destinationPoint(center, 0.0d, deltaMetersLat);
		final Point eastPoint = GeoMath.destinationPoint(center, 90.0d, deltaMetersLng);
		final Point westPoint = GeoMath.destinationPoint(center, -90.0d, deltaMetersLng);
		final double northLat = northPoint.latitude.doubleValue();
		final double southLat = southPoint.latitude.doubleValue();
		final double eastLng = eastPoint.longitude.doubleValue();
		final double westLng = westPoint.longitude.doubleValue();
		final Span span = new Span((northLat - southLat), (eastLng - westLng));
		final Square square = new Square(center, span);
		return square;
	}

	/**
	 * Null squares are skipped; the union takes the smallest south-west and largest north-east
	 * corner of the rest, and no non-null square gives null.
	 */
	public static Square unionBounds(final Square... input) {
		double minLat = 0.0;
		double minLng = 0.0;
		double maxLat = 0.0;
		double maxLng = 0.0;
		boolean first = true;

		final Square[] squares = input;
		final int count = squares.length;
		int index = 0;
		while (index < count) {
			final Square square = squares[index];
			if (square != null) {
				final Point max = GeoMath.northEastOf(square);
				final Point min = GeoMath.southWestOf(square);
				if (first) {
					minLat = min.latitude.doubleValue();
					minLng = min.longitude.doubleValue();
					maxLat = max.latitude.doubleValue();
					maxLng = max.longitude.doubleValue();
					first = false;
				} else {
					minLat = Math.min(minLat, min.latitude.doubleValue());
					minLng = Math.min(minLng, min.longitude.doubleValue());
					maxLat = Math.max(maxLat, max.latitude.doubleValue());
					maxLng = Math.max(maxLng, max.longitude.doubleValue());
				}
			}
			index += 1;
		}
		Square square = null;
		if (!first) {
			final Span span = new Span((maxLat - minLat), (maxLng - minLng));
			// As in boundingBox, the center is the south-west corner plus half the span, wrapped
			// by normalizeLatLng.
			final Point center = GeoMath.normalizeLatLng(minLat, minLng, span.latitude / 2.0d, span.longitude / 2.0d);
			square = new Square(center, span);
		}
		return square;
	}

	// Vincenty's inverse formula on the WGS84 ellipsoid: results[0] is the distance in meters,
	// results[1] and results[2] (if present) the initial and final bearings in degrees.
	public static void vincentyInverse(final double src_latitude_deg, final double src_longitude_deg, final double dst_latitude_deg, final double dst_longitude_deg, final float[] results) {
		// longitude difference in radians
		final double dst_longitude = 0.017453292519943295 * dst_longitude_deg - src_longitude_deg * 0.017453292519943295;
		// Turns both latitudes into the parametric latitudes the iteration uses; their sines,
		// cosines and products are computed once and reused.
		final double src_parametric_latitude = Math.atan(Math.tan(src_latitude_deg * 0.017453292519943295) * 0.996647189328169);
		final double dst_parametric_latitude = Math.atan(Math.tan(dst_latitude_deg * 0.017453292519943295) * 0.996647189328169);
		final double src_cos_parametric_latitude = Math.cos(src_parametric_latitude);
		final double dst_cos_parametric_latitude = Math.cos(dst_parametric_latitude);
		final double src_sin_parametric_latitude = Math.sin(src_parametric_latitude);
		final double dst_sin_parametric_latitude = Math.sin(dst_parametric_latitude);
		final double par1 = src_cos_parametric_latitude * dst_cos_parametric_latitude;
		final double par2 = src_sin_parametric_latitude * dst_sin_parametric_latitude;
		double longitude = dst_longitude;
		double cos_longitude = 0.0d;
		double a = 0.0d;
		double sin_longitude = 0.0d;
		double sigma = 0.0d;
		double delta_sigma = 0.0d;
		int iteration = 0;
		// Iterates on the longitude difference at most 20 times, stopping once its relative change
		// is below 1e-12; without convergence the last iteration's values are used.
		while (iteration < 20) {
			cos_longitude = Math.cos(longitude);
			sin_longitude = Math.sin(longitude);
			final double tsin = dst_cos_parametric_latitude * sin_longitude;
			final double tcos = src_cos_parametric_latitude * dst_sin_parametric_latitude - src_sin_parametric_latitude * dst_cos_parametric_latitude * cos_longitude;
			final double sin_angular_separation = Math.sqrt(tcos * tcos + tsin * tsin);
			final double cos_angular_separation = par1 * cos_longitude + par2;
			sigma = Math.atan2(sin_angular_separation, cos_angular_separation);
			double sin_meridian;
			// Coincident points give zero separation, so this term is set to 0 instead of dividing
			// by zero; sq_cos_meridian below is guarded the same way.
			if (sin_angular_separation == 0.0d) {
				sin_meridian = 0.0d;
			} else {
				sin_meridian = par1 * sin_longitude / sin_angular_separation;
			}
			final double sq_cos_meridian = 1.0d - sin_meridian * sin_meridian;
			double x;
			if (sq_cos_meridian == 0.0d) {
				x = 0.0d;
			} else {
				x = cos_angular_separation - par2 * 2.0d / sq_cos_meridian;
			}
			final double u2 = 0.006739496756586903d * sq_cos_meridian;
			a = (((320.0d - 175.0d * u2) * u2 + -768.0d) * u2 + 4096.0d) * (u2 / 16384.0d) + 1.0d;
			final double b = (((74.0d - 47.0d * u2) * u2 + -128.0d) * u2 + 256.0d) * (u2 / 1024.0d);
			final double C = ((4.0d - sq_cos_meridian * 3.0d) * 0.0033528106718309896d + 4.0d) * (0.00020955066698943685d * sq_cos_meridian);
			final double x2 = x * x;
			delta_sigma = (((x2 * 2.0d + -1.0d) * cos_angular_separation - (x2 * 4.0d + -3.0d) * ((sin_angular_separation * 4.0d * sin_angular_separation + -3.0d) * (b / 6.0d * x))) * (b / 4.0d) + x) * (b * sin_angular_separation);
			final double newLongitude = (((2.0d * x * x + -1.0d) * (C * cos_angular_separation) + x) * (sin_angular_separation * C) + sigma) * ((1.0d - C) * 0.0033528106718309896d * sin_meridian) + dst_longitude;
			if (Math.abs((newLongitude - longitude) / newLongitude) < 1.0E-12d) {
				break;
			}
			iteration++;
			longitude = newLongitude;
		}
		// The distance is the separation minus its correction, scaled by A and the constant
		// radius, then narrowed to float.
		results[0] = (float) ((sigma - delta_sigma) * (a * 6356752.3142d));
		if (results.length > 1) {
			// The atan2 result is converted to degrees and shifted from (-180, 180] into [0, 360).
			float initialBearing = (float) Math.atan2(dst_cos_parametric_latitude * sin_longitude, src_cos_parametric_latitude * dst_sin_parametric_latitude - src_sin_parametric_latitude * dst_cos_parametric_latitude * cos_longitude);
			initialBearing = (float) (initialBearing * 57.29577951308232d);
			if (initialBearing < 0.0f) {
				initialBearing += 360.0f;
			}
			results[1] = initialBearing;
			if (results.length > 2) {
				// The third value is computed the same way from the destination's side and shifted
				// into [0, 360) too.
				float finalBearingComplement = (float) Math.atan2(src_cos_parametric_latitude * sin_longitude, -src_sin_parametric_latitude * dst_cos_parametric_latitude + src_cos_parametric_latitude * dst_sin_parametric_latitude * cos_longitude);
				finalBearingComplement = (float) (finalBearingComplement * 57.29577951308232d);
				if (finalBearingComplement < 0.0f) {
					finalBearingComplement += 360.0f;
				}
				results[2] = finalBearingComplement;
			}
		}
	}

	/**
	 * result needs at least one slot; two or three slots also receive the bearings.
	 */
	public static void inverseGeodesic(final Point start, final Point end, final float[] result) {
		vincentyInverse(start.latitude, start.longitude, end.latitude, end.longitude, result);
	}

	public static float distanceBetween(final Point startPoint, final Point endPoint) {
		final float[] array = new float[1];
		inverseGeodesic(startPoint, endPoint, array);
		return array[0];
	}

	/**
	 * The north-east corner is the center plus half the span on each axis, wrapped by
	 * normalizeLatLng; southWestOf subtracts the same halves.
	 */
	public static Point northEastOf(final Square square) {
		final Point a = square.point;
		final double n = square.span.latitude / 2.0;
		final double n2 = square.span.longitude / 2.0;
		return offsetLatLng(a, n, n2);
	}

	/**
	 * A null location gives null; otherwise only latitude and longitude are kept.
	 */
	public static Point toLatLng(final Location2 input) {
		Point latLng;
		if (input == null) {
			latLng = null;
		} else {
			final Double n = input.latitude;
			final Double n2 = input.longitude;
			latLng = new Point(n, n2);
		}
		return latLng;
	}

	/**
	 * A null waypoint, or one without a location, gives null.
	 */
	public static Point toLatLngOf(final Waypoint waypoint) {
		Point toLatLng;
		if (waypoint == null) {
			toLatLng = null;
		} else {
			toLatLng = toLatLng(waypoint.location);
		}
		return toLatLng;
	}

	public static Point southWestOf(final Square square) {
		final Point a = square.point;
		final double n = -square.span.latitude / 2.0;
		final double n2 = -square.span.longitude / 2.0;
		return offsetLatLng(a, n, n2);
	}

	/**
	 * Both values are scaled by a million and truncated to int, so 55.7558261 and 55.7558269 both
	 * become 55755826 and match. Values on either side of a step never match however close. The
	 * reference check covers two nulls or the same object; equal values in different objects reach
	 * the numeric check.
	 */
	public static boolean equalsMicro(final Double a, final Double b) {
		boolean equals;
		if (a == b) {
			equals = true;
		} else if ((a == null) || (b == null)) {
			equals = false;
		} else {
			equals = ((int) (a * 1000000.0) == (int) (b * 1000000.0));
		}
		return equals;
	}

	/**
	 * Optionally requires equal timestamps, both null counting as equal, then identical accuracy
	 * by Float.compare, then latitude and longitude to six decimals through equalsMicro.
	 */
	public static boolean samePoint(final Location2 a, final Location2 b, final boolean verifyTimestamp) {
		boolean samePoint = true;
		if (a == b) {
			return samePoint;
		} else if ((a == null) || (b == null)) {
			return false;
		} else if (verifyTimestamp) {
			final Long tsa = a.timestamp;
			final Long tsb = b.timestamp;
			if (!((tsa != null) ? tsa.equals(tsb) : (tsb == null))) {
				return false;
			}
		}
		if (!(Float.compare(b.accuracy, a.accuracy) == 0)) {
			samePoint = false;
		} else if (!equalsMicro(a.latitude, b.latitude)) {
			samePoint = false;
		} else {
			samePoint = equalsMicro(a.longitude, b.longitude);
		}
		return samePoint;
	}

	/**
	 * Same coordinate check as samePoint, without timestamp or accuracy.
	 */
	public static boolean sameLatLng(final Point a, final Point b) {
		boolean sameLatLng = true;
		if (a == b) {
			return sameLatLng;
		} else if ((a == null) || (b == null)) {
			return false;
		} else {
			final boolean latitudeMatches = equalsMicro(a.latitude, b.latitude);
			if (!latitudeMatches) {
				sameLatLng = false;
			} else {
				sameLatLng = equalsMicro(a.longitude, b.longitude);
			}
			return sameLatLng;
		}
	}

	/**
	 * Works on a sphere of radius r meters: the distance becomes an angle d, and the result goes
	 * back to degrees; the longitude is lng1 plus the offset and is not wrapped.
	 */
	public static Point destinationPoint(final Point start, final double bearingDegrees, final double distanceMeters) {
		final double r = 6371000.0;
		final double d = distanceMeters / r;
		final double lat1 = start.latitude / 180.0 * 3.141592653589793;
		final double lng1 = start.longitude / 180.0 * 3.141592653589793;
		final double tc = bearingDegrees / 180.0 * 3.141592653589793;
		final double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(tc));
		final double lng2 = lng1 + Math.atan2(Math.sin(tc) * Math.sin(d) * Math.cos(lat1), Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
		final Point result = new Point(lat2 / 3.141592653589793 * 180.0, lng2 / 3.141592653589793 * 180.0);
		return result;
	}

	// Adds the deltas and wraps the result back into valid latitude/longitude ranges;
	// crossing a pole mirrors the latitude and shifts the longitude by 180 degrees.
	public static Point normalizeLatLng(final double startLatitude, final double startLongitude, final double deltaLatitude, final double deltaLongitude) {
		// Example: start (80, 10) plus (20, 0) gives latitude 100, past 90, so it mirrors to 80
		// and the crossing moves longitude from 10 to -170. A longitude of 170 plus 20 gives 190,
		// wrapped to -170.
		double lat = (startLatitude + deltaLatitude) % 360.0;
		double lng = (startLongitude + deltaLongitude) % 360.0;
		if ((lng > 180.0) || (lng < -180.0)) {
			lng = lng + (lng > 180.0 ? -360.0 : 360.0);
		}
		boolean flipPoleCrossing;
		// A latitude past ±180 mirrors here and may mirror again below if still past ±90; the
		// toggled flag then cancels the longitude shift.
		if ((lat > 180.0) || (lat < -180.0)) {
			flipPoleCrossing = true;
			if (lat > 180.0) {
				lat = -lat + 180.0;
			} else {
				lat = -lat - 180.0;
			}
		} else {
			flipPoleCrossing = false;
		}
		if ((lat > 90.0) || (lat < -90.0)) {
			flipPoleCrossing = !flipPoleCrossing;
			if (lat > 90.0) {
				lat = -lat + 180.0;
			} else {
				lat = -lat - 180.0;
			}
		}
		if (flipPoleCrossing) {
			lng = lng + (lng < 0.0 ? 180.0 : -180.0);
		}
		final Point result = new Point(lat, lng);
		return result;
	}

	public static Point offsetLatLng(final Point a, final double dlat, final double dlng) {
		return normalizeLatLng(a.latitude.doubleValue(), a.longitude.doubleValue(), dlat, dlng);
	}

	/**
	 * Divides the distance by the time difference in milliseconds and scales to meters per second:
	 * 100 m over 20000 ms gives 0.005 × 1000 = 5 m/s. The division is in float, so equal
	 * timestamps give Infinity, or NaN for zero distance, rather than an exception; a finish
	 * before start gives a negative speed.
	 */
	public static float speedBetween(final Location2 start, final Location2 finish) {
		final float distance = distance(start, finish);
		final long dt = finish.timestamp - start.timestamp;
		final float speedMetersPerMili = distance / dt;
		final float speedMetersPerSecond = speedMetersPerMili * 1000.0f;
		return speedMetersPerSecond;
	}
}
