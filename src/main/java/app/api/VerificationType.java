package app.api;

/** How a phone number is verified. Written by its code. */
public enum VerificationType {

  FIREBASE_SMS(1), SERVER_SMS(2), SERVER_MISSED_CALL(3);

  public final int code;

  VerificationType(int code) {
    this.code = code;
  }

  public static VerificationType fromCode(int code) {
    switch (code) {
      case 1:
        return FIREBASE_SMS;
      case 2:
        return SERVER_SMS;
      case 3:
        return SERVER_MISSED_CALL;
      default:
        return null;
    }
  }
}
