package app.api2;

/** How a tariff prices a ride. Written by its code. */
public enum TariffType {

  FIXED(1), TAXIMETER(2);

  public final int code;

  TariffType(int code) {
    this.code = code;
  }

  public static TariffType fromCode(int code) {
    switch (code) {
      case 1:
        return FIXED;
      case 2:
        return TAXIMETER;
      default:
        return null;
    }
  }
}
