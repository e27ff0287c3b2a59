/*
 * Overrides only arrivedMessage, returning a fixed Khmer arrived-status literal.
 */
package app.localization;

public final class ArrivedStatusKhmer extends LocalizedStrings {
  public ArrivedStatusKhmer() {
    super(7);
  }

  @Override
  public final String arrivedMessage() {
    return "អ្នកបានមកដល់ហើយ";
  }
}
