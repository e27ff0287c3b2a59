/*
 * Overrides only arrivedMessage, returning a fixed Chinese arrived-status literal.
 */
package app.localization;

public final class ArrivedStatusChinese extends LocalizedStrings {
  public ArrivedStatusChinese() {
    super(1);
  }

  @Override
  public final String arrivedMessage() {
    return "您已到达";
  }
}
