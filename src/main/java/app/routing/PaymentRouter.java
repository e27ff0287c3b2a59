package app.routing;

/**
 * Where the wallet top-up hands the payment on (WalletTopUpInteractor holds one; the top-up
 * screens that pick the route implement it).
 */
public interface PaymentRouter {
}
