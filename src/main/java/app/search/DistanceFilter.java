/*
 * Keeps a waypoint when no reference location was given, or when its position lies more than 350
 * from that location as measured by GeoMath.distance.
 */
package app.search;

import java.util.function.Predicate;

import app.api.Location2;

import app.suggest.Waypoint;

import app.geo.util.GeoMath;

public final class DistanceFilter implements Predicate<Waypoint> {
  public final SearchService repository;
  public final int kind;
  public final Location2 location;

  public DistanceFilter(SearchService repository, Location2 location, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.location = location;
  }

  @Override public boolean test(Waypoint entry) {
    // Every kind runs the same check, and an entry at exactly 350 fails it because the comparison
    // is strict.
    switch (kind) {
      case 0:
        return location == null //
            || GeoMath.distance(location, entry.location.location) > 350.0f;
      default:
        return location == null //
            || GeoMath.distance(location, entry.location.location) > 350.0f;
    }
  }
}
