package ho;

import go.NetworkProvider;

/** The network client over its provider, built by app.tilecache.ServiceFactory's default kind. */
public final class NetworkClientImpl {
    public final NetworkProvider provider;

    public NetworkClientImpl(NetworkProvider provider) {
        this.provider = provider;
    }
}
