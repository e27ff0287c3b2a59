/*
 * Supplies Danish status texts for a job and its provider, who is called an expert throughout.
 * Each method returns one fixed string, so every call gives the same text, and any text not
 * overridden here, such as the arrival message, comes from LocaleStrings.
 */
package app.localization;

public final class DanishStatusText
  extends LocaleStrings
{
  public DanishStatusText()
  {
    // Passes 1 to LocaleStrings; the class keeps no state of its own.
    super(1);
  }
  
  @Override
  public final String payProvider()
  {
    return "Betal eksperten";
  }
  
  @Override
  public final String cancelledByProvider()
  {
    return "Annulleret af eksperten";
  }
  
  @Override
  public final String inProgressMessage()
  {
    return "Arbejde igang";
  }
  
  @Override
  public final String providerLabel()
  {
    return "Ekspert";
  }
  
  @Override
  public final String providerEnRoute()
  {
    return "Ekspert er på vej";
  }
  
  @Override
  public final String providerWaitsFiveMinutes()
  {
    // The five minutes are written into the string itself, so a different wait needs a text change
    // here.
    return "Eksperten venter på dig i 5 min";
  }
  
  @Override
  public final String providerArrivedAtPickup()
  {
    return "Ekspert er ankommet";
  }
  
  @Override
  public final String providerOnSite()
  {
    return "Din ekspert er her";
  }
  
  @Override
  public final String providerAlmostArrived()
  {
    return "Eksperten er næsten her";
  }
  
  @Override
  public final String noAvailableProvider()
  {
    return "Ingen ledige eksperter";
  }
  
  /**
   * Longer form of noAvailableProvider: the same no-expert state, plus advice to try again later.
   */
  @Override
  public final String noProvidersNearbyMessage()
  {
    return "Det ser ud som om, der ikke er nogle ledige eksperter lige nu. Du bør sandsynligvis prøve senere.";
  }
  
  @Override
  public final String searchingForProvider()
  {
    return "Søger efter en ekspert";
  }
}
