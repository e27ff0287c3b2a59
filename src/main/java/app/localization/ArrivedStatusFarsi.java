/*
 * Overrides only arrivedMessage, returning a fixed Farsi arrived-status literal.
 */
package app.localization;

public final class ArrivedStatusFarsi extends LocalizedStrings {
  public ArrivedStatusFarsi() {
    super(10);
  }

  @Override
  public final String arrivedMessage() {
    return "به مقصد رسیدید";
  }
}
