/*
 * Supplies Somali texts for the stages of a provider job, each in a courier and a technician
 * wording. The stages cover search, cancellation, waiting, payment, travel and arrival. The
 * variant field decides between the wordings, and every method switches on it when called. Because
 * the field is final and public, callers can read which wording an instance uses but cannot change
 * it after construction.
 */
package app.localization;

public final class CourierTechnicianStatusSomali extends LocalizedStrings {
  // 0 selects the courier texts, any other value the technician texts
  public final int variant;

  /**
   * Whatever int is passed is stored; only 0 picks courier wording, so for example 12 or -1 give
   * technician texts. The constructor calls super(12) first, independent of the variant.
   */
  public CourierTechnicianStatusSomali(int v) {
    super(12);
    this.variant = v;
  }

  @Override
  public final String noAvailableProvider() {
    return switch (variant) {
      case 0 -> "Ma jiro adeega la heli karo";
      default -> "Ma jiraan farsamoyaqaanno diyaar ah";
    };
  }

  @Override
  public final String cancelledByProvider() {
    return switch (variant) {
      case 0 -> "Waxaa joojiyay adeegaha";
      default -> "Waxaa joojiyay farsamayaqaankii";
    };
  }

  @Override
  public final String inProgressMessage() {
    return switch (variant) {
      case 0 -> "Usii socdo meesha dejinta";
      default -> "Shaqada socota";
    };
  }

  @Override
  public final String searchingForProvider() {
    return switch (variant) {
      case 0 -> "Raadinta qaade";
      default -> "Raadinta farsamo yaqaan";
    };
  }

  @Override
  public final String providerArrivedAtPickup() {
    return switch (variant) {
      case 0 -> "Waxaa la yimid meesha qaadista";
      default -> "Farsamayaqaankii ayaa yimid";
    };
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return switch (variant) {
      // Each long literal sits on its own line after the arrow, but each branch is still a single
      // string with no formatting applied.
      case 0 ->
        "Waxay umuuqataa inaysan jirin hada wax warqabayaal ah oo kuu dhow. Malaha, waa inaad isku daydaa mar dambe.";
      default ->
        "Waxay u egtahay inaysan jirin farsamayaqaanno la heli karo oo dhow hadda. Malaha, waa inaad isku daydaa mar dambe.";
    };
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return switch (variant) {
      case 0 -> "Qaaduhu waxa uu ku sugi doonaa 5 daqiiqo";
      default -> "Farsamo yaqaanka ayaa ku sugi doona 5 daqiiqo";
    };
  }

  @Override
  public final String providerLabel() {
    return switch (variant) {
      case 0 -> "Gaadhi & qaadaha";
      default -> "Farsamo yaqaan";
    };
  }

  @Override
  public final String payProvider() {
    return switch (variant) {
      case 0 -> "Lacag sii qaadaha";
      default -> "Lacag sii farsamayaqaanka";
    };
  }

  @Override
  public final String providerEnRoute() {
    return switch (variant) {
      case 0 -> "Usii socdo meesha qaadista";
      default -> "Farsamoyaqaanka ayuu ku socda";
    };
  }

  @Override
  public final String providerOnSite() {
    return switch (variant) {
      case 0 -> "Qaadahaagu waa kan";
      default -> "Farsamo yaqaankaagu waa kan";
    };
  }

  @Override
  public final String providerAlmostArrived() {
    return switch (variant) {
      case 0 -> "Qaadaha wuu soo dhow yahay";
      default -> "Farsamo yaqaanka ayaa ku dhow halkan";
    };
  }

  @Override
  public final String arrivedMessage() {
    // Only variant 0 has its own literal; other values call super.arrivedMessage(), so the
    // technician arrival text is inherited rather than defined here.
    return switch (variant) {
      case 0 -> "Alaab ayaa la keenaa";
      default -> super.arrivedMessage();
    };
  }
}
