/*
 * Overrides only arrivedMessage with a fixed arrived-status literal and inherits the rest from
 * LocaleStrings2.
 */
package app.localization;

public final class ArrivedStatusPolish extends LocaleStrings2 {
  public ArrivedStatusPolish() {
    super(13);
  }

  @Override
  public final String arrivedMessage() {
    return "Ste na mieste";
  }
}
