package app.search;

import oc.LocationProvider;

import tl.LocationRepository;

/**
 * Holds the two sources a search needs; both fields are final.
 */
public final class SearchInput {
  public final LocationRepository locations;
  public final LocationProvider location;

  public SearchInput(LocationRepository locations, LocationProvider location) {
    this.locations = locations;
    this.location = location;
  }
}
