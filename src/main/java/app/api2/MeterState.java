package app.api2;

/** Whether a tariff's price may be raised by the demand multiplier (TripDetails.meterState). Written by its code. */
public enum MeterState {

  ENABLED(1), DISABLED(2);

  public final int code;

  MeterState(int code) {
    this.code = code;
  }

  public static MeterState fromCode(int code) {
    switch (code) {
      case 1:
        return ENABLED;
      case 2:
        return DISABLED;
      default:
        return null;
    }
  }
}
