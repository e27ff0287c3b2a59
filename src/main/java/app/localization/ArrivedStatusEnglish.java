/*
 * Overrides only arrivedMessage with a fixed English arrived-status literal; everything else is
 * inherited.
 */
package app.localization;

public final class ArrivedStatusEnglish extends LocaleStrings {
  public ArrivedStatusEnglish() {
    super(3);
  }

  @Override
  public final String arrivedMessage() {
    return "You have arrived";
  }
}
