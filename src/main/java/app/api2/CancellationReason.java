package app.api2;

/** Why an order was cancelled. Written by its code. */
public enum CancellationReason {

  BY_PASSENGER(1), BY_DRIVER(2), BY_SYSTEM(3);

  public final int code;

  CancellationReason(int code) {
    this.code = code;
  }

  public static CancellationReason fromCode(int code) {
    switch (code) {
      case 1:
        return BY_PASSENGER;
      case 2:
        return BY_DRIVER;
      case 3:
        return BY_SYSTEM;
      default:
        return null;
    }
  }
}
