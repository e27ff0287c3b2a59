/*
 * Verification channels, each carrying an int code equal to its ordinal.
 */
package app.api;

public enum VerificationChannel {
  SERVER_SMS(0),
  SERVER_CALL(1),
  EMAIL(2),
  SERVER_MISSED_CALL(3);

  public final int code;

  VerificationChannel(int code) {
    this.code = code;
  }
}
