package app.api;

/** When a fee is charged: on top of the fare, or for the payment transaction. Written by its code. */
public enum FeeKind {

  ADDITIONAL_ON_TOP(1), TRANSACTIONAL(2);

  public final int code;

  FeeKind(int code) {
    this.code = code;
  }

  public static FeeKind fromCode(int code) {
    switch (code) {
      case 1:
        return ADDITIONAL_ON_TOP;
      case 2:
        return TRANSACTIONAL;
      default:
        return null;
    }
  }
}
