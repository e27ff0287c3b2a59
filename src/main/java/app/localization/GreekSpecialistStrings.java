/*
 * Supplies Greek user-facing texts in a single specialist wording, returning one fixed string per
 * getter with no instance state. It passes 5 to the superclass constructor, as the Greek
 * courier/technician class does. It has no arrivedMessage override, so that text comes from the
 * inherited implementation.
 */
package app.localization;

public final class GreekSpecialistStrings extends LocalizedStrings {

  public GreekSpecialistStrings() {
    super(5);
  }

  @Override
  public final String noAvailableProvider() {
    return "Μη διαθέσιμοι ειδικοί"; //$NON-NLS-1$
  }

  @Override
  public final String cancelledByProvider() {
    return "Ακύρωση από τον ειδικό"; //$NON-NLS-1$
  }

  /**
   * Identical to the technician wording in GreekCourierOrTechnicianStrings, so both classes show
   * the same text here.
   */
  @Override
  public final String inProgressMessage() {
    return "Εργασία σε εξέλιξη"; //$NON-NLS-1$
  }

  @Override
  public final String searchingForProvider() {
    return "Ψάχνετε για έναν εμπειρογνώμονα"; //$NON-NLS-1$
  }

  @Override
  public final String providerArrivedAtPickup() {
    return "Ο ειδικός έφθασε"; //$NON-NLS-1$
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "Φαίνεται ότι δεν υπάρχουν διαθέσιμοι ειδικοί κοντά αυτή τη στιγμή. Μάλλον, θα πρεπει να προσπαθήσετε αργότερα."; //$NON-NLS-1$
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "Ο εμπειρογνώμονας θα σας περιμένει για 5 λεπτά"; //$NON-NLS-1$
  }

  @Override
  public final String providerLabel() {
    return "Εμπειρογνώμονας"; //$NON-NLS-1$
  }

  @Override
  public final String payProvider() {
    return "Πληρώστε τον ειδικό"; //$NON-NLS-1$
  }

  @Override
  public final String providerEnRoute() {
    return "Ο ειδικός είναι στο δρόμο"; //$NON-NLS-1$
  }

  @Override
  public final String providerOnSite() {
    return "Ο εμπειρογνώμονας σας είναι εδώ"; //$NON-NLS-1$
  }

  @Override
  public final String providerAlmostArrived() {
    return "Ο εμπειρογνώμονας έχει σχεδόν φτάσει"; //$NON-NLS-1$
  }
}
