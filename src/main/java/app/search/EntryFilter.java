/*
 * Tests a waypoint against either a text query or a location, chosen by kind, with argument
 * holding the String or Location2 that the kind expects.
 */
package app.search;

import java.io.Serializable;
import java.util.function.Predicate;

import app.api.Location2;

import app.suggest.Waypoint;

import app.geo.util.GeoMath;
import app.geo.util.Strings;

public final class EntryFilter implements Predicate<Waypoint> {
  public final SearchService repository;
  public final int kind;
  public final Object argument;

  public EntryFilter(SearchService repository, Object argument, int kind) {
    this.kind = kind;
    this.repository = repository;
    this.argument = argument;
  }

  @Override public boolean test(Waypoint entry) {
    switch (kind) {
      // Kind 0 normalizes the query first. A null result lets every entry through; otherwise the
      // entry's customName must contain the query ignoring case, and entries with no customName
      // fail.
      case 0:
        String argument = (String) this.argument;
        String stripped = Strings.normalize(argument);
        if (stripped == null) return true;
        return entry.customName != null //
            && entry.customName.toLowerCase().contains(stripped.toLowerCase());
      // Any other kind keeps entries strictly closer than 350, the reverse of DistanceFilter,
      // except that an entry at exactly 350 passes neither filter.
      default:
        Location2 location = (Location2) this.argument;
        return location == null //
            || GeoMath.distance(location, entry.location.location) < 350.0f;
    }
  }
}
