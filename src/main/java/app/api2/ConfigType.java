package app.api2;

/** Vehicle class of a tariff or an order. Written by its code. */
public enum ConfigType {

  ECONOMY(1), COMFORT(2), BUSINESS(3);

  public final int code;

  ConfigType(int code) {
    this.code = code;
  }

  public static ConfigType fromCode(int code) {
    switch (code) {
      case 1:
        return ECONOMY;
      case 2:
        return COMFORT;
      case 3:
        return BUSINESS;
      default:
        return null;
    }
  }
}
