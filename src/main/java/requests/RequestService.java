package requests;

import providers.ProviderFactory;

/** Sends the app's requests through the providers its factory makes. */
public final class RequestService {
    public final ProviderFactory providerFactory;

    public RequestService(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }
}
