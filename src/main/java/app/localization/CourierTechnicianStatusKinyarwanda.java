/*
 * Supplies Kinyarwanda texts for each stage of a provider job in either a courier or a technician
 * wording, chosen once through the constructor's argument. The methods share only the final
 * variant field, and each one switches on it independently. There is no required call order, and
 * repeated calls return the same literal. Courier and technician strings sit side by side in each
 * switch, so adding a stage means writing both.
 */
package app.localization;

public final class CourierTechnicianStatusKinyarwanda extends LocaleStrings {
  // 0 selects the courier texts, any other value the technician texts
  public final int variant;

  /**
   * The value is kept as given; 0 is the single courier value, and 1, 3 or -4 all select the
   * technician texts. super(6) is invoked before the assignment with a constant argument.
   */
  public CourierTechnicianStatusKinyarwanda(int v) {
    super(6);
    this.variant = v;
  }

  @Override
  public final String noAvailableProvider() {
    return switch (variant) {
      case 0 -> "Nta batwara ubutumwa baboneka";
      default -> "Nta batekinisiye baboneka";
    };
  }

  @Override
  public final String cancelledByProvider() {
    return switch (variant) {
      case 0 -> "Byahagaritswe n'utwara ubutumwa";
      default -> "Byahagaritswe n'umutekinisiye";
    };
  }

  @Override
  public final String inProgressMessage() {
    return switch (variant) {
      case 0 -> "Mu nzira y'aho gusiga ubutumwa";
      default -> "Akazi kari gukorwa";
    };
  }

  @Override
  public final String searchingForProvider() {
    return switch (variant) {
      case 0 -> "Uri gushaka umushoferi utwara ubutumwa";
      default -> "Gushakisha umutekinisiye";
    };
  }

  @Override
  public final String providerArrivedAtPickup() {
    return switch (variant) {
      case 0 -> "Yageze aho kugufatira";
      default -> "Umutekinisiye yahageze";
    };
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return switch (variant) {
      case 0 ->
        "Wagira ngo nta batwara ubutumwa bari hafi ubu ngubu. Birashoboka ko wakongera ukagerageza.";
      default ->
        "Wagira ngo nta mutekinisiye uri hafi ubu ngubu. Birashoboka ko wakongera ukagerageza.";
    };
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return switch (variant) {
      case 0 -> "Umushoferi utwara ubutumwa aragutegereza iminota 5";
      default -> "Umutekanisiye aragutegereza iminota igera kuri 5";
    };
  }

  @Override
  public final String providerLabel() {
    return switch (variant) {
      case 0 -> "Imodoka & Igitwara ubutumwa";
      default -> "Umutekinisiye";
    };
  }

  @Override
  public final String payProvider() {
    return switch (variant) {
      case 0 -> "Kwishyura umushoferi utwara ubutumwa";
      default -> "Kwishyura umutekinisiye";
    };
  }

  @Override
  public final String providerEnRoute() {
    return switch (variant) {
      case 0 -> "Mu nzira yo kujya gufata ubutumwa";
      default -> "Umutekinisiye ari mu nzira";
    };
  }

  @Override
  public final String providerOnSite() {
    return switch (variant) {
      case 0 -> "Umushoferi utwara ubutumwa yahageze";
      default -> "Umutekinisiye ugukorera yahageze";
    };
  }

  @Override
  public final String providerAlmostArrived() {
    return switch (variant) {
      case 0 -> "Umushoferi utwara ubutumwa agiye kuhagera";
      default -> "Umutekinisiye ari hafi kuhagera";
    };
  }

  @Override
  public final String arrivedMessage() {
    // Variant 0 returns the courier literal; any other variant delegates to the inherited
    // arrivedMessage, so the technician case shows the text the superclass provides.
    return switch (variant) {
      case 0 -> "Ibicuruzwa biragemurwa";
      default -> super.arrivedMessage();
    };
  }
}
