/*
 * Seven travel modes, each with a code one above its ordinal.
 */
package app.api;

public enum TravelMode {

  DRIVING(1), BICYCLING(2), FLYING(3), SAILING(4), WALKING(5), TRANSIT(6), DIRECT(7);

  public final int code;

  TravelMode(int code) {
    this.code = code;
  }

  /**
   * Maps a code back to its constant; any other value, such as 0 or 8, returns null, so a new
   * constant needs a case here too.
   */
  public static TravelMode fromCode(int code) {
    switch (code) {
      case 1:
        return DRIVING;
      case 2:
        return BICYCLING;
      case 3:
        return FLYING;
      case 4:
        return SAILING;
      case 5:
        return WALKING;
      case 6:
        return TRANSIT;
      case 7:
        return DIRECT;
      default:
        return null;
    }
  }
}
