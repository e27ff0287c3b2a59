/*
 * Overrides only arrivedMessage with English text, inheriting all other texts.
 */
package app.localization;

public final class EnglishArrivedStrings extends LocaleStrings2 {

  public EnglishArrivedStrings() {
    super(8);
  }

  @Override
  public final String arrivedMessage() {
    return "You have arrived"; //$NON-NLS-1$
  }
}
