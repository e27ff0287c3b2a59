package app.search;

import java.util.stream.Stream;

import java.util.function.BiFunction;

import app.api.Location2;

import app.suggest.Waypoint;

/**
 * Both filters share one location: a null location drops nothing by distance, and a query that
 * normalizes to null keeps every name.
 */
public final class NameDistanceFilter implements BiFunction<Stream<Waypoint>, Location2, Stream<Waypoint>> {
  public final SearchService repository;
  public final String query;

  public NameDistanceFilter(SearchService repository, String query) {
    this.repository = repository;
    this.query = query;
  }

  // Keeps the entries whose name matches the query and that are farther away than the near radius.
  @Override public Stream<Waypoint> apply(Stream<Waypoint> entries, Location2 location) {
    //noinspection SimplifyStreamApiCallChains
    return entries
        .filter(new EntryFilter(repository, query, 0))
        .filter(new DistanceFilter(repository, location, 0));
  }
}
