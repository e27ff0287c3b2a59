/*
 * Turns DistanceFilter into a stream transformation: given a waypoint stream and an optional
 * location, it returns the stream narrowed to entries farther than 350 from that location.
 */
package app.search;

import java.util.stream.Stream;

import java.util.function.BiFunction;

import app.api.Location2;

import app.suggest.Waypoint;

public final class DistanceStreamFilter
    implements BiFunction<Stream<Waypoint>, Location2, Stream<Waypoint>> {
  public final SearchService repository;

  public DistanceStreamFilter(SearchService repository) {
    this.repository = repository;
  }

  /**
   * Filtering is lazy and only runs when the returned stream is consumed.
   */
  @Override
  public Stream<Waypoint> apply(Stream<Waypoint> entries, Location2 location) {
    //noinspection SimplifyStreamApiCallChains
    return entries.filter(new DistanceFilter(repository, location, 1));
  }
}
