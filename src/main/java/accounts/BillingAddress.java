package accounts;

/**
 * The billing address kept with a saved card (gateway.PaymentMethodInfo.billingAddress). The cards
 * list (cards.CardsPresenter.CardItem) only tells by identity whether a row's address changed, and
 * no file reads a part of it, so it holds none.
 */
public final class BillingAddress {
}
