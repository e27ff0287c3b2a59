/*
 * Supplies Greek user-facing texts for a service flow in two wordings, chosen once per instance by
 * the variant given to the constructor. Each overridden getter switches on variant: case 0 returns
 * the courier text and the default branch returns the technician text, so every nonzero value,
 * negatives included, gets the technician wording. The variant field is final, so the choice holds
 * for the object's whole life. The class mirrors the Czech and Swedish courier/technician classes
 * getter for getter.
 */
package app.localization;

public final class GreekCourierOrTechnicianStrings extends LocalizedStrings {

  // 0 selects the courier wording, any other value the technician wording
  public final int variant;

  /**
   * The superclass receives 5, the same argument GreekSpecialistStrings passes; variant is stored
   * only after the required super call.
   */
  public GreekCourierOrTechnicianStrings(final int variant) {
    super(5);
    this.variant = variant;
  }

  @Override
  public final String noAvailableProvider() {
    // Worked case: variant 0 returns the courier text, while variant 2 or -1 reaches the default
    // branch and returns the technician text.
    switch (variant) {
    case 0:
      return "Μη διαθέσιμοι ταχυμεταφορείς"; //$NON-NLS-1$
    default:
      return "Μη διαθέσιμοι τεχνικοί"; //$NON-NLS-1$
    }
  }

  @Override
  public final String cancelledByProvider() {
    switch (variant) {
    case 0:
      return "Ακύρωση από τον ταχυμεταφορέα"; //$NON-NLS-1$
    default:
      return "Ακύρωση από τον τεχνικό"; //$NON-NLS-1$
    }
  }

  @Override
  public final String inProgressMessage() {
    switch (variant) {
    case 0:
      return "Στο δρόμο για παράδωση"; //$NON-NLS-1$
    default:
      return "Εργασία σε εξέλιξη"; //$NON-NLS-1$
    }
  }

  @Override
  public final String searchingForProvider() {
    switch (variant) {
    case 0:
      return "Ψάχνετε για έναν κούριερ"; //$NON-NLS-1$
    default:
      return "Ψάχνετε για τεχνικό"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerArrivedAtPickup() {
    switch (variant) {
    case 0:
      return "Έφθασε για παραλαβή"; //$NON-NLS-1$
    default:
      return "Ο τεχνικός έφθασε"; //$NON-NLS-1$
    }
  }

  @Override
  public final String noProvidersNearbyMessage() {
    // The two long messages differ only in the provider noun, so wording changes should be made to
    // both.
    switch (variant) {
    case 0:
      return "Φαίνεται ότι δεν υπάρχουν διαθέσιμοι ταχυμεταφορείς κοντά αυτή τη στιγμή. Μάλλον, θα πρεπει να προσπαθήσετε αργότερα."; //$NON-NLS-1$
    default:
      return "Φαίνεται ότι δεν υπάρχουν διαθέσιμοι τεχνικοί κοντά αυτή τη στιγμή. Μάλλον, θα πρεπει να προσπαθήσετε αργότερα."; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    switch (variant) {
    case 0:
      return "Ο κούριερ θα σας περιμένει για 5 λεπτά"; //$NON-NLS-1$
    default:
      return "Ο τεχνικός θα σας περιμένει για 5 λεπτά"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerLabel() {
    // The courier label is a combined label for vehicles and couriers, not the single noun used in
    // the technician label.
    switch (variant) {
    case 0:
      return "Οχήματα & ταχυμεταφορές"; //$NON-NLS-1$
    default:
      return "Τεχνικός"; //$NON-NLS-1$
    }
  }

  @Override
  public final String payProvider() {
    switch (variant) {
    case 0:
      return "Πληρώστε τον κούριερ"; //$NON-NLS-1$
    default:
      return "Πληρώστε τον τεχνικό"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerEnRoute() {
    switch (variant) {
    case 0:
      return "Στο δρόμο για παραλαβή"; //$NON-NLS-1$
    default:
      return "Ο τεχνικός είναι στο δρόμο"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerOnSite() {
    switch (variant) {
    case 0:
      return "Ο κούριερ σας είναι εδώ"; //$NON-NLS-1$
    default:
      return "Ο τεχνικός σας είναι εδώ"; //$NON-NLS-1$
    }
  }

  @Override
  public final String providerAlmostArrived() {
    switch (variant) {
    case 0:
      return "Ο κούριερ έχει σχεδόν φτάσει"; //$NON-NLS-1$
    default:
      return "Ο τεχνικός έχει σχεδόν φτάσει"; //$NON-NLS-1$
    }
  }

  @Override
  public final String arrivedMessage() {
    // Only variant 0 replaces this text; every other variant delegates to the inherited
    // implementation, whose result this class does not control.
    switch (variant) {
    case 0:
      return "Τα προϊόντα έχουν παραδοθεί"; //$NON-NLS-1$
    default:
      return super.arrivedMessage();
    }
  }
}
