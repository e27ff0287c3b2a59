/*
 * Overrides twelve provider texts with fixed Portuguese strings. There is no variant field, so
 * every instance returns the same text for each call, and every override is final.
 */
package app.localization;

/**
 * Portuguese texts that call the provider a specialist; texts not overridden here come from
 * LocaleStrings2 (index 11, Portuguese), not LocaleStrings.
 */
public final class PortugueseStatusText
  extends LocaleStrings2
{
  public PortugueseStatusText()
  {
    super(11);
  }
  
  @Override
  public final String payProvider()
  {
    return "Pague o especialista";
  }
  
  @Override
  public final String cancelledByProvider()
  {
    return "Cancelado pelo especialista";
  }
  
  @Override
  public final String inProgressMessage()
  {
    return "Trabalho em curso";
  }
  
  @Override
  public final String providerLabel()
  {
    return "Especialista";
  }
  
  @Override
  public final String providerEnRoute()
  {
    return "Especialista a caminho";
  }
  
  @Override
  public final String providerWaitsFiveMinutes()
  {
    // The five minutes are part of the fixed text, so a different wait needs a change to this
    // string.
    return "O especialista vai esperar você por 5 min";
  }
  
  @Override
  public final String providerArrivedAtPickup()
  {
    return "O especialista chegou";
  }
  
  @Override
  public final String providerOnSite()
  {
    return "Seu especialista está aqui";
  }
  
  @Override
  public final String providerAlmostArrived()
  {
    return "O especialista está quase aqui";
  }
  
  @Override
  public final String noAvailableProvider()
  {
    return "Não existem especialistas disponíveis";
  }
  
  /**
   * Longer form of noAvailableProvider: the same no-specialist state, plus advice to try again
   * later.
   */
  @Override
  public final String noProvidersNearbyMessage()
  {
    return "Parece que neste momento não existem especialistas próximos disponíveis. Provavelmente é melhor tentar mais tarde.";
  }
  
  @Override
  public final String searchingForProvider()
  {
    return "Procurando um especialista";
  }
}
