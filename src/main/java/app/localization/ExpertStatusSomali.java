/*
 * Supplies Somali expert-provider status texts with one fixed literal per override, covering the
 * search, cancellation, waiting time, payment and the expert's travel and arrival. There is no
 * variant field, so unlike the courier and technician variant classes, each instance returns the
 * same text for a given method.
 */
package app.localization;

public final class ExpertStatusSomali extends LocalizedStrings {
  /**
   * super(12) is the constructor's only step; arrivedMessage is not overridden, so the arrival
   * text is inherited.
   */
  public ExpertStatusSomali() {
    super(12);
  }

  @Override
  public final String noAvailableProvider() {
    return "Ma jiro khubaro la heli karo";
  }

  @Override
  public final String cancelledByProvider() {
    return "Waxaa joojiyay khabiirka";
  }

  @Override
  public final String inProgressMessage() {
    return "Shaqada socota";
  }

  @Override
  public final String searchingForProvider() {
    return "Raadinta khabiir";
  }

  @Override
  public final String providerArrivedAtPickup() {
    return "Khabiir ayaa yimid";
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "Waxay umuuqataa inaysan jirin khabiiro diyaar ah oo hada ku dhow. Malaha, waa inaad isku daydaa mar dambe.";
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "Khabiir ayaa ku sugi doona 5 daqiiqo";
  }

  @Override
  public final String providerLabel() {
    return "Khabiir";
  }

  @Override
  public final String payProvider() {
    return "lacag sii khabiirka";
  }

  @Override
  public final String providerEnRoute() {
    return "Khabiirka ayaa jidka kusoo jira";
  }

  @Override
  public final String providerOnSite() {
    return "Khabiirkaagu waa kan";
  }

  @Override
  public final String providerAlmostArrived() {
    return "Khabiir wuu soo dhow yahay";
  }
}
