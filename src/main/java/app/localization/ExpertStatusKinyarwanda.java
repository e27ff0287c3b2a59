/*
 * Supplies Kinyarwanda expert-provider status texts, each method returning one literal for its
 * stage: search, cancellation, progress, waiting, payment, travel and arrival. Having no fields,
 * the class has no state to share between calls, and every instance behaves the same.
 */
package app.localization;

public final class ExpertStatusKinyarwanda extends LocaleStrings {
  /**
   * Only super(6) runs here; the class leaves arrivedMessage alone, so that text is whatever the
   * superclass returns.
   */
  public ExpertStatusKinyarwanda() {
    super(6);
  }

  @Override
  public final String noAvailableProvider() {
    return "Nta nzobere ziboneka";
  }

  @Override
  public final String cancelledByProvider() {
    return "Byahagaritswe n'inzobere";
  }

  @Override
  public final String inProgressMessage() {
    return "Akazi kari gukorwa";
  }

  @Override
  public final String searchingForProvider() {
    return "Uri gushakisha inzobere";
  }

  @Override
  public final String providerArrivedAtPickup() {
    return "Inzobere yahageze";
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "Wagira ngo nta nzobere ziri hafi ubu ngubu. Birashoboka ko wakongera ukagerageza.";
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "Inzobere iragutegereza iminota igera kuri 5";
  }

  @Override
  public final String providerLabel() {
    return "Inzobere";
  }

  @Override
  public final String payProvider() {
    return "Kwishyura inzobere";
  }

  @Override
  public final String providerEnRoute() {
    return "Inzobere iri mu nzira";
  }

  @Override
  public final String providerOnSite() {
    return "Inzobere yawe iri hano";
  }

  @Override
  public final String providerAlmostArrived() {
    return "Inzobere iri hafi kuhagera";
  }
}
