/*
 * Supplies English texts for each stage of a provider job, from the search and any cancellation
 * through pickup, progress and arrival. A courier or a technician wording is picked by the
 * variant. Each method is a switch with a case for 0 and a default, so no int value can fall
 * through unhandled. The field is final, so one instance keeps one wording, and using both
 * wordings needs two instances.
 */
package app.localization;

public final class CourierTechnicianStatusEnglish extends LocaleStrings {
  // 0 selects the courier texts, any other value the technician texts
  public final int variant;

  /**
   * No validation takes place: new CourierTechnicianStatusEnglish(7) behaves exactly like one
   * built with 1, while only 0 gives courier wording; super(3) is called before the field is set.
   */
  public CourierTechnicianStatusEnglish(int v) {
    super(3);
    this.variant = v;
  }

  @Override
  public final String noAvailableProvider() {
    return switch (variant) {
      case 0 -> "No available couriers";
      default -> "No available technicians";
    };
  }

  @Override
  public final String cancelledByProvider() {
    return switch (variant) {
      case 0 -> "Canceled by the courier";
      default -> "Canceled by the technician";
    };
  }

  @Override
  public final String inProgressMessage() {
    return switch (variant) {
      case 0 -> "On the way to dropoff";
      default -> "Work in progress";
    };
  }

  @Override
  public final String searchingForProvider() {
    return switch (variant) {
      case 0 -> "Looking for a courier";
      default -> "Looking for a technician";
    };
  }

  @Override
  public final String providerArrivedAtPickup() {
    return switch (variant) {
      case 0 -> "Arrived at pick-up";
      default -> "Technician has arrived";
    };
  }

  @Override
  public final String noProvidersNearbyMessage() {
    // The two branches differ only in the noun, couriers or technicians, so a wording edit here
    // must be made to both.
    return switch (variant) {
      case 0 ->
        "Looks like there are no available couriers nearby right now. Probably, you should try later.";
      default ->
        "Looks like there are no available technicians nearby right now. Probably, you should try later.";
    };
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return switch (variant) {
      case 0 -> "Courier will wait for you for 5 min";
      default -> "Technician will wait for you for 5 min";
    };
  }

  @Override
  public final String providerLabel() {
    return switch (variant) {
      case 0 -> "Vehicle & courier";
      default -> "Technician";
    };
  }

  @Override
  public final String payProvider() {
    return switch (variant) {
      case 0 -> "Pay the courier";
      default -> "Pay the technician";
    };
  }

  @Override
  public final String providerEnRoute() {
    return switch (variant) {
      case 0 -> "On the way to pickup";
      default -> "Technician is on the way";
    };
  }

  @Override
  public final String providerOnSite() {
    return switch (variant) {
      case 0 -> "Your courier is here";
      default -> "Your technician is here";
    };
  }

  @Override
  public final String providerAlmostArrived() {
    return switch (variant) {
      case 0 -> "Your courier is almost here";
      default -> "Technician is almost here";
    };
  }

  @Override
  public final String arrivedMessage() {
    // Variant 0 yields "Goods are delivered"; any other value hands over to the inherited
    // arrivedMessage, so the technician text is not defined in this class.
    return switch (variant) {
      case 0 -> "Goods are delivered";
      default -> super.arrivedMessage();
    };
  }
}
