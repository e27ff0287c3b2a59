package app.api2;

/** The driver's answer to an offer. Written by its value. */
public enum DriverAcceptance {

  ACCEPTED(1), DECLINED(2);

  public final int value;

  DriverAcceptance(int value) {
    this.value = value;
  }

  public static DriverAcceptance fromValue(int value) {
    switch (value) {
      case 1:
        return ACCEPTED;
      case 2:
        return DECLINED;
      default:
        return null;
    }
  }
}
