package app.walletapi;

import app.client.ApiClient;

/**
 * The server's client as the wallet side of the menu holds it (app.payment.MenuPresenter2 keeps it
 * in an app.driver.ServiceHolder, whose service is an ApiClient): the same requests and streams.
 */
public interface WalletApi extends ApiClient {
}
