package app.api;

/** Currency of a money amount, written by its code. */
public enum Currency {

  USD(1), KHR(2);

  public final int code;

  Currency(int code) {
    this.code = code;
  }

  public static Currency fromCode(int code) {
    switch (code) {
      case 1:
        return USD;
      case 2:
        return KHR;
      default:
        return null;
    }
  }
}
