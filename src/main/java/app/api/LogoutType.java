package app.api;

/** How far a logout goes. Written by its code. */
public enum LogoutType {

  EXIT(1), CLOSE_SESSION(2), CLOSE_AUTH(3);

  public final int code;

  LogoutType(int code) {
    this.code = code;
  }

  public static LogoutType fromCode(int code) {
    switch (code) {
      case 1:
        return EXIT;
      case 2:
        return CLOSE_SESSION;
      case 3:
        return CLOSE_AUTH;
      default:
        return null;
    }
  }
}
