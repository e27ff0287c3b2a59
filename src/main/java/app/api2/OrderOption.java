package app.api2;

/**
 * An option of an order, written by its code. No file of the first commit names its values, so it
 * has none and every code reads as null.
 */
public enum OrderOption {
  ;

  public final int code;

  OrderOption(int code) {
    this.code = code;
  }

  public static OrderOption fromCode(int code) {
    return null;
  }
}
