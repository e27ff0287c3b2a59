package app.collectors;

/**
 * The mapper that a trip map's transactions go through (app.presenter.EventMapper kind 15 turns
 * each payment transaction into the PaymentOrder the list shows: a credit is a top-up, an order
 * cancellation fee a fine, anything else a payment). It holds no state; each trip map gets its own.
 */
public final class ItemCollector {
}
