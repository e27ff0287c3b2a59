/*
 * Holds the two auth API clients and their settings, the value produced by the background fetch;
 * the AuthClient arguments are stored as BaseApiClient.
 */
package firebase.auth.internal;

import apiclient.BaseApiClient;

public final class ClientPair<O extends AuthOptions> {

    public final BaseApiClient<O> primaryClient;
    public final BaseApiClient<O> secondaryClient;
    public final AuthClientSettings settings;

    public ClientPair(AuthClient<O> prim, AuthClient<O> secondary, AuthClientSettings settings) {
        primaryClient = prim;
        secondaryClient = secondary;
        this.settings = settings;
    }
}
