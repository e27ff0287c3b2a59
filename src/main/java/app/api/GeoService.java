package app.api;

/** A geo service that the server or the platform answers. Written by its code. */
public enum GeoService {

  GEOCODING(1), DIRECTIONS(2), PLACES(3);

  public final int code;

  GeoService(int code) {
    this.code = code;
  }

  public static GeoService fromCode(int code) {
    switch (code) {
      case 1:
        return GEOCODING;
      case 2:
        return DIRECTIONS;
      case 3:
        return PLACES;
      default:
        return null;
    }
  }
}
