/*
 * Supplies Czech user-facing texts for a service flow in two wordings, chosen once per instance by
 * the variant given to the constructor. Each overridden getter switches on variant: case 0 returns
 * the courier text and the default branch returns the technician text. Any value other than 0,
 * negatives included, therefore gets the technician wording. Because variant is final, an instance
 * never changes wording after construction, so the order of getter calls does not matter.
 */
package app.localization;

public final class CzechCourierOrTechnicianStrings extends LocalizedStrings {

  // 0 selects the courier wording, any other value the technician wording
  public final int variant;

  /**
   * Java requires the super call first, so variant is assigned after it; 2 is the same constructor
   * argument that CzechSpecialistStrings passes.
   */
  public CzechCourierOrTechnicianStrings(final int variant) {
    super(2);
    this.variant = variant;
  }

  @Override
  public final String noAvailableProvider() {
    // Worked case: variant 0 returns the courier text, while variant 1 and variant -5 both fall
    // through to the default branch and get the technician text.
    switch (variant) {
    case 0:
      return "Žádný dostupný kurýr"; //$NON-NLS-1$
    default:
      return "Žádný dostupný technik"; //$NON-NLS-1$
    }
  }

  @Override
  public final String cancelledByProvider() {
    switch (variant) {
    case 0:
      return "Zrušeno kurýrem"; //$NON-NLS-1$
    default:
      return "Zrušeno technikem"; //$NON-NLS-1$
    }
  }

  @Override
  public final String inProgressMessage() {
    switch (variant) {
    case 0:
      return "Na cestě k cíli"; //$NON-NLS-1$
    default:
      return "Probíhá práce"; //$NON-NLS-1$
    }
  }

  @Override
  public final String searchingForProvider() {
    switch (variant) {
    case 0:
      return "Vyhledávání kurýra"; //$NON-NLS-1$
    default:
      return "Vyhledávání technika"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerArrivedAtPickup() {
    switch (variant) {
    case 0:
      return "Dorazil k místu vyzvednutí"; //$NON-NLS-1$
    default:
      return "Technik dorazil"; //$NON-NLS-1$
    }
  }

  @Override
  public final String noProvidersNearbyMessage() {
    // The two messages differ only in the noun for the provider, so an edit to one sentence
    // usually needs the same edit in the other.
    switch (variant) {
    case 0:
      return "Zdá se, že teď poblíž není žádný volný kurýr. Zkuste to prosím později."; //$NON-NLS-1$
    default:
      return "Zdá se, že teď poblíž není žádný volný technik. Zkuste to prosím později."; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    switch (variant) {
    case 0:
      return "Kurýr na vás počká 5 minut"; //$NON-NLS-1$
    default:
      return "Technik na vás počká 5 min"; //$NON-NLS-1$
    }
  }

  /**
   * The courier label names vehicle and courier together, while the technician label is the single
   * noun.
   */
  @Override
  public final String providerLabel() {
    switch (variant) {
    case 0:
      return "Vozidlo a kurýr"; //$NON-NLS-1$
    default:
      return "Technik"; //$NON-NLS-1$
    }
  }

  @Override
  public final String payProvider() {
    switch (variant) {
    case 0:
      return "Zaplaťte kurýrovi"; //$NON-NLS-1$
    default:
      return "Zaplaťte technikovi"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerEnRoute() {
    switch (variant) {
    case 0:
      return "Na cestě na místo vyzvednutí"; //$NON-NLS-1$
    default:
      return "Technik je na cestě"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerOnSite() {
    switch (variant) {
    case 0:
      return "Váš kurýr je tady"; //$NON-NLS-1$
    default:
      return "Váš technik je na místě"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerAlmostArrived() {
    switch (variant) {
    case 0:
      return "Kurýr je téměř tady"; //$NON-NLS-1$
    default:
      return "Technik je téměř na místě"; //$NON-NLS-1$
    }
  }

  @Override
  public final String arrivedMessage() {
    // Only the courier variant replaces this text; any other variant calls the inherited
    // superclass implementation, so the technician wording comes from there and changes with it.
    switch (variant) {
    case 0:
      return "Zboží bylo doručeno"; //$NON-NLS-1$
    default:
      return super.arrivedMessage();
    }
  }
}
