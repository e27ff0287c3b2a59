/*
 * Supplies Chinese texts for each stage of a provider job, in either a courier or a technician
 * wording. The stages run from searching and cancellation through en route, almost there and on
 * site to arrival. Each override switches on the variant field at call time rather than caching a
 * result. Because that field is final and set once in the constructor, an instance gives one
 * wording for its whole life.
 */
package app.localization;

public final class CourierTechnicianStatusChinese extends LocalizedStrings {
  // 0 selects the courier texts, any other value the technician texts
  public final int variant;

  /**
   * The argument is stored without range checks, so 1, 2 and -1 all produce the technician texts;
   * super(1) runs first and does not depend on the variant.
   */
  public CourierTechnicianStatusChinese(int v) {
    super(1);
    this.variant = v;
  }

  @Override
  public final String noAvailableProvider() {
    return switch (variant) {
      case 0 -> "没有空闲的快递员";
      default -> "没有空闲的技术人员";
    };
  }

  @Override
  public final String cancelledByProvider() {
    return switch (variant) {
      case 0 -> "已被快递员取消";
      default -> "已被技术人员取消";
    };
  }

  @Override
  public final String inProgressMessage() {
    return switch (variant) {
      case 0 -> "前往下车位置的路上";
      default -> "工作进行中";
    };
  }

  @Override
  public final String searchingForProvider() {
    return switch (variant) {
      case 0 -> "正在查找快递员";
      default -> "正在查找技术人员";
    };
  }

  @Override
  public final String providerArrivedAtPickup() {
    return switch (variant) {
      case 0 -> "已到达上车位置";
      default -> "技术人员已到达";
    };
  }

  @Override
  public final String noProvidersNearbyMessage() {
    return switch (variant) {
      case 0 -> "附近似乎没有空闲的快递员。也许，您应该稍后再试。";
      default -> "附近似乎没有空闲的技术人员。也许，您应该稍后再试。";
    };
  }

  @Override
  public final String providerWaitsFiveMinutes() {
    return switch (variant) {
      case 0 -> "快递员将等候您 5 分钟";
      default -> "技术人员将等候您 5 分钟";
    };
  }

  @Override
  public final String providerLabel() {
    return switch (variant) {
      case 0 -> "车辆与快递员";
      default -> "技术人员";
    };
  }

  @Override
  public final String payProvider() {
    return switch (variant) {
      case 0 -> "向快递员支付";
      default -> "向技术人员支付";
    };
  }

  @Override
  public final String providerEnRoute() {
    return switch (variant) {
      case 0 -> "前往载客的路上";
      default -> "技术人员正在前往";
    };
  }

  @Override
  public final String providerOnSite() {
    return switch (variant) {
      case 0 -> "您的快递员已到达";
      default -> "您的技术人员已到达";
    };
  }

  @Override
  public final String providerAlmostArrived() {
    return switch (variant) {
      case 0 -> "快递员就快到了";
      default -> "技术人员就快到了";
    };
  }

  @Override
  public final String arrivedMessage() {
    // Only the courier case has its own literal here; for variant 1 the inherited arrivedMessage
    // is returned, so the technician text is whatever the superclass supplies.
    return switch (variant) {
      case 0 -> "商品已交付";
      default -> super.arrivedMessage();
    };
  }
}
