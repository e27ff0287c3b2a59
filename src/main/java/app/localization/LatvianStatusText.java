/*
 * Latvian texts that replace only the arrival message; all others come from LocalizedStrings.
 */
package app.localization;

public final class LatvianStatusText
  extends LocalizedStrings
{
  public LatvianStatusText()
  {
    super(8);
  }
  
  @Override
  public final String arrivedMessage()
  {
    return "Jūs ieradāties";
  }
}
