/*
 * Supplies Portuguese user-facing texts in a single specialist wording, one fixed string per
 * getter with no instance state. It extends LocaleStrings rather than the LocalizedStrings base
 * used by the Czech and Greek classes, and passes 10 to its constructor. It has no arrivedMessage
 * override, so that text comes from the inherited implementation.
 */
package app.localization;

public final class PortugueseSpecialistStrings extends LocaleStrings {

  public PortugueseSpecialistStrings() {
    super(10);
  }

  @Override
  public final String noAvailableProvider() {
    return "Não existem especialistas disponíveis"; //$NON-NLS-1$
  }

  @Override
  public final String cancelledByProvider() {
    return "Cancelado pelo especialista"; //$NON-NLS-1$
  }

  @Override
  public final String inProgressMessage() {
    return "Trabalho em curso"; //$NON-NLS-1$
  }

  @Override
  public final String searchingForProvider() {
    return "À procura de um especialista"; //$NON-NLS-1$
  }

  /**
   * Returns the same string as providerOnSite, so the two states read the same on screen; a change
   * here does not carry over to the other getter.
   */
  @Override
  public final String providerArrivedAtPickup() {
    return "O especialista chegou"; //$NON-NLS-1$
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "Parece que neste momento não existem especialistas próximos disponíveis. Provavelmente é melhor tentar mais tarde."; //$NON-NLS-1$
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "O especialista vai esperar 5 minutos por si"; //$NON-NLS-1$
  }

  @Override
  public final String providerLabel() {
    return "Especialista"; //$NON-NLS-1$
  }

  @Override
  public final String payProvider() {
    return "Pague ao especialista"; //$NON-NLS-1$
  }

  @Override
  public final String providerEnRoute() {
    return "Especialista a caminho"; //$NON-NLS-1$
  }

  /**
   * Returns the same string as providerArrivedAtPickup.
   */
  @Override
  public final String providerOnSite() {
    return "O especialista chegou"; //$NON-NLS-1$
  }

  @Override
  public final String providerAlmostArrived() {
    return "O especialista está quase a chegar"; //$NON-NLS-1$
  }
}
