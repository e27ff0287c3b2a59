package app.api2;

/** How a tariff prices a ride: a fixed price, by taximeter, or by the hour. Written by its code. */
public enum PricingType {

  FIXED(1), TAXIMETER(2), HOURLY(3);

  public final int code;

  PricingType(int code) {
    this.code = code;
  }

  public static PricingType fromCode(int code) {
    switch (code) {
      case 1:
        return FIXED;
      case 2:
        return TAXIMETER;
      case 3:
        return HOURLY;
      default:
        return null;
    }
  }
}
