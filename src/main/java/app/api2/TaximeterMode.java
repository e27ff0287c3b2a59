package app.api2;

/**
 * How a tariff's taximeter counts a ride (TripDetails.mode): time and mileage together, mileage
 * with the driving time only (a fifth of the time counts as waiting and is not billed), or time by
 * the hour. Written by its code.
 */
public enum TaximeterMode {

  TIME_AND_MILEAGE(1), MILEAGE_AND_DRIVING_TIME(2), TIME_HOURLY(3);

  public final int code;

  TaximeterMode(int code) {
    this.code = code;
  }

  public static TaximeterMode fromCode(int code) {
    switch (code) {
      case 1:
        return TIME_AND_MILEAGE;
      case 2:
        return MILEAGE_AND_DRIVING_TIME;
      case 3:
        return TIME_HOURLY;
      default:
        return null;
    }
  }
}
