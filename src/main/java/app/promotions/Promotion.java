package app.promotions;

/**
 * A promotion as its screen (app.promo.PromoPresenter) is opened with it (app.flow.CancelFlowSupplier
 * kind 4). No caller reads a field of it yet, so it has none.
 */
public final class Promotion {
}
