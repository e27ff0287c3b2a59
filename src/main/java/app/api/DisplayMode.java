/*
 * Two display choices, IMAGE and TEXT, with codes 1 and 2.
 */
package app.api;

public enum DisplayMode {
  IMAGE(1), TEXT(2);

  public final int code;

  DisplayMode(int code) {
    this.code = code;
  }
}
