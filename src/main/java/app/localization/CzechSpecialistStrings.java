/*
 * Supplies Czech user-facing texts in a single specialist wording, with one fixed string per
 * getter and no per-instance state. Like the Czech courier/technician class it passes 2 to the
 * superclass constructor. Unlike that class, it has no arrivedMessage override, so that text
 * always comes from the inherited implementation.
 */
package app.localization;

public final class CzechSpecialistStrings extends LocalizedStrings {

  public CzechSpecialistStrings() {
    super(2);
  }

  @Override
  public final String noAvailableProvider() {
    return "Žádný dostupný odborník"; //$NON-NLS-1$
  }

  @Override
  public final String cancelledByProvider() {
    return "Zrušeno odborníkem"; //$NON-NLS-1$
  }

  /**
   * Same text as the technician wording in CzechCourierOrTechnicianStrings, so both classes show
   * identical text for this state.
   */
  @Override
  public final String inProgressMessage() {
    return "Probíhá práce"; //$NON-NLS-1$
  }

  @Override
  public final String searchingForProvider() {
    return "Vyhledávání specialisty"; //$NON-NLS-1$
  }

  @Override
  public final String providerArrivedAtPickup() {
    return "Odborník dorazil"; //$NON-NLS-1$
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "Zdá se, že teď poblíž není žádný volný odborník. Zkuste to prosím později."; //$NON-NLS-1$
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "Specialista na vás počká 5 minut"; //$NON-NLS-1$
  }

  @Override
  public final String providerLabel() {
    return "Specialista"; //$NON-NLS-1$
  }

  @Override
  public final String payProvider() {
    return "Zaplaťte specialistovi"; //$NON-NLS-1$
  }

  @Override
  public final String providerEnRoute() {
    return "Odborník je na cestě"; //$NON-NLS-1$
  }

  @Override
  public final String providerOnSite() {
    return "Váš specialista je na místě"; //$NON-NLS-1$
  }

  @Override
  public final String providerAlmostArrived() {
    return "Specialista je již téměř na místě"; //$NON-NLS-1$
  }
}
