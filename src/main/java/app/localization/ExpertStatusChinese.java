/*
 * Supplies Chinese expert-provider status texts, one constant per override, covering the search,
 * cancellation, progress, waiting, payment and arrival stages. Unlike the courier and technician
 * classes it has no variant and no state, so every instance answers identically.
 */
package app.localization;

public final class ExpertStatusChinese extends LocalizedStrings {
  /**
   * arrivedMessage is left to the superclass, so the expert arrival text is the inherited one;
   * super(1) is the only setup.
   */
  public ExpertStatusChinese() {
    super(1);
  }

  @Override
  public final String noAvailableProvider() {
    return "没有空闲的专家";
  }

  @Override
  public final String cancelledByProvider() {
    return "已被专家取消";
  }

  @Override
  public final String inProgressMessage() {
    return "工作进行中";
  }

  @Override
  public final String searchingForProvider() {
    return "正在查找专家";
  }

  @Override
  public final String providerArrivedAtPickup() {
    return "专家已到达";
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return "附近似乎没有空闲的专家。也许，您应该稍后再试。";
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return "专家将等候您 5 分钟";
  }

  @Override
  public final String providerLabel() {
    return "专家";
  }

  @Override
  public final String payProvider() {
    return "向专家支付";
  }

  @Override
  public final String providerEnRoute() {
    return "专家正在前往";
  }

  @Override
  public final String providerOnSite() {
    return "您的专家已到达";
  }

  @Override
  public final String providerAlmostArrived() {
    return "专家就快到了";
  }
}
