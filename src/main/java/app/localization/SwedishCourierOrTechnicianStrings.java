/*
 * Supplies Swedish user-facing texts for a service flow in two wordings, chosen once per instance
 * by the variant given to the constructor. Each overridden getter switches on variant: case 0
 * returns the courier text and the default branch returns the technician text, so any nonzero
 * value, negatives included, selects the technician wording. Because variant is final, an instance
 * keeps its wording for its whole life. The class extends LocaleStrings2, the same base as
 * EnglishArrivedStrings.
 */
package app.localization;

public final class SwedishCourierOrTechnicianStrings extends LocaleStrings2 {

  // 0 selects the courier wording, any other value the technician wording
  public final int variant;

  /**
   * The superclass receives 14; variant can only be assigned after that mandatory super call.
   */
  public SwedishCourierOrTechnicianStrings(final int variant) {
    super(14);
    this.variant = variant;
  }

  @Override
  public final String noAvailableProvider() {
    // Worked case: variant 0 returns the courier text, while variant 3 or -1 falls to the default
    // branch and returns the technician text.
    switch (variant) {
    case 0:
      return "Inga tillgängliga kurirer"; //$NON-NLS-1$
    default:
      return "Inga tillgängliga tekniker"; //$NON-NLS-1$
    }
  }

  @Override
  public final String cancelledByProvider() {
    switch (variant) {
    case 0:
      return "Annullerat av kuriren"; //$NON-NLS-1$
    default:
      return "Annullerat av tekniker"; //$NON-NLS-1$
    }
  }

  @Override
  public final String inProgressMessage() {
    // The courier text here and in providerEnRoute share the same sentence frame but name
    // different places, so the two are easy to swap by mistake when editing.
    switch (variant) {
    case 0:
      return "På väg mot platsen för lämning"; //$NON-NLS-1$
    default:
      return "Pågående arbete"; //$NON-NLS-1$
    }
  }

  @Override
  public final String searchingForProvider() {
    switch (variant) {
    case 0:
      return "Letar efter en kurir"; //$NON-NLS-1$
    default:
      return "Letar efter en tekniker"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerArrivedAtPickup() {
    switch (variant) {
    case 0:
      return "Anlände vid platsen för hämtning"; //$NON-NLS-1$
    default:
      return "Tekniker har anlänt"; //$NON-NLS-1$
    }
  }

  @Override
  public final String noProvidersNearbyMessage() {
    // The two sentences differ in more than the provider noun: the technician version has one
    // extra word. Copying one into the other changes more than the noun.
    switch (variant) {
    case 0:
      return "Det ser inte ut som att det finns nån tillgänglig kurir i närheten just nu. Du borde troligtvis pröva senare."; //$NON-NLS-1$
    default:
      return "Det ser inte ut som att det finns nån tillgänglig tekniker i närheten just nu. Du borde troligtvis pröva igen senare."; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    switch (variant) {
    case 0:
      return "Kuriren väntar på dig i 5 minuter"; //$NON-NLS-1$
    default:
      return "Teknikern väntar på dig i 5 minuter"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerLabel() {
    switch (variant) {
    case 0:
      return "Fordon och kurir"; //$NON-NLS-1$
    default:
      return "Tekniker"; //$NON-NLS-1$
    }
  }

  @Override
  public final String payProvider() {
    switch (variant) {
    case 0:
      return "Betala kuriren"; //$NON-NLS-1$
    default:
      return "Betala teknikern"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerEnRoute() {
    switch (variant) {
    case 0:
      return "På väg mot platsen för hämtning"; //$NON-NLS-1$
    default:
      return "Tekniker är på väg"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerOnSite() {
    switch (variant) {
    case 0:
      return "Din kurir är här"; //$NON-NLS-1$
    default:
      return "Din tekniker är här"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerAlmostArrived() {
    switch (variant) {
    case 0:
      return "Kuriren är nästan här"; //$NON-NLS-1$
    default:
      return "Teknikern är nästan här"; //$NON-NLS-1$
    }
  }

  @Override
  public final String arrivedMessage() {
    // Only variant 0 replaces this text; every other variant defers to the inherited
    // LocaleStrings2 implementation.
    switch (variant) {
    case 0:
      return "Varorna är levererade"; //$NON-NLS-1$
    default:
      return super.arrivedMessage();
    }
  }
}
