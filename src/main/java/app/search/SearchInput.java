/*
 * Holds a location provider and a GeoServices instance in final fields, each set once by the
 * constructor.
 */
package app.search;

import app.location.LocationProvider;

import geo.GeoServices;

public final class SearchInput {
  public final LocationProvider locations;
  public final GeoServices second;

  public SearchInput(LocationProvider locations, GeoServices second) {
    this.locations = locations;
    this.second = second;
  }
}
