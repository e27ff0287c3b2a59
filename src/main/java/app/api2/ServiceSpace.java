package app.api2;

/** Where a service runs. Written by its code. */
public enum ServiceSpace {

  CITY(1), INTERCITY(2);

  public final int code;

  ServiceSpace(int code) {
    this.code = code;
  }

  public static ServiceSpace fromCode(int code) {
    switch (code) {
      case 1:
        return CITY;
      case 2:
        return INTERCITY;
      default:
        return null;
    }
  }
}
