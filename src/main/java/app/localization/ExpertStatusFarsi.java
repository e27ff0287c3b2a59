/*
 * Supplies expert-provider status texts as constant returns, one per stage from the search through
 * cancellation, travel and arrival on site. No fields or variant exist here, so each method gives
 * the same output for every instance and every call.
 */
package app.localization;

public final class ExpertStatusFarsi extends LocalizedStrings {
  /**
   * Calls super(10) and nothing more; arrivedMessage stays inherited, so the expert arrival text
   * comes from the superclass.
   */
  public ExpertStatusFarsi() {
    super(10);
  }

  @Override
  public final String noAvailableProvider() {
    return "No available experts";
  }

  @Override
  public final String cancelledByProvider() {
    return "لغو توسط کارشناس";
  }

  @Override
  public final String inProgressMessage() {
    return "کار در حال انجام شدن است";
  }

  @Override
  public final String searchingForProvider() {
    return "Looking for an expert";
  }

  @Override
  public final String providerArrivedAtPickup() {
    return "کارشناس رسید";
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "Looks like there are no available experts nearby right now. Probably, you should try later.";
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "Expert will wait for you for 5 min";
  }

  @Override
  public final String providerLabel() {
    return "Expert";
  }

  @Override
  public final String payProvider() {
    return "Pay the expert";
  }

  @Override
  public final String providerEnRoute() {
    return "کارشناس در راه است";
  }

  @Override
  public final String providerOnSite() {
    return "Your expert is here";
  }

  @Override
  public final String providerAlmostArrived() {
    return "Expert is almost here";
  }
}
