/*
 * Supplies status texts for each stage of a provider job in courier and technician wordings,
 * chosen by the variant given to the constructor. Every override is a switch over that one final
 * field with a case for 0 and a default, so the wording is fixed per instance and evaluated on
 * each call. arrivedMessage follows the other variant classes: it has its own courier literal and
 * takes the technician text from the inherited method.
 */
package app.localization;

public final class CourierTechnicianStatusFarsi extends LocalizedStrings {
  // 0 selects the courier texts, any other value the technician texts
  public final int variant;

  /**
   * Any int is accepted; values other than 0, negatives included, select the technician branch
   * everywhere, and super(10) receives a constant that does not depend on the variant.
   */
  public CourierTechnicianStatusFarsi(int v) {
    super(10);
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
      case 0 -> "لغو توسط پیک";
      default -> "لغو توسط تکنسین";
    };
  }

  @Override
  public final String inProgressMessage() {
    return switch (variant) {
      case 0 -> "در راه مقصد";
      default -> "کار در حال انجام";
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
      case 0 -> "رسیده به مبدا";
      default -> "تکنسین رسید";
    };
  }

  @Override
  public final String noProvidersNearbyMessage() {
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
      case 0 -> "در راه است برای دریافت کردن";
      default -> "تکنسین در راه است";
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
    // For variant 0 the courier literal below is returned; for, say, variant 2 the call falls to
    // super.arrivedMessage(), whose text this class does not set.
    return switch (variant) {
      case 0 -> "محموله تحویل داده شد";
      default -> super.arrivedMessage();
    };
  }
}
