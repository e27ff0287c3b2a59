package app.service;

import app.remote.OrderApi;

/**
 * What the cancel screen cancels an order through: the server's order api, and the context and
 * options that go with each cancel request.
 */
public final class CancelService {
    public final OrderApi api;
    public final Object cancelContext;
    public final Object cancelOptions;

    public CancelService(OrderApi api, Object cancelContext, Object cancelOptions) {
        this.api = api;
        this.cancelContext = cancelContext;
        this.cancelOptions = cancelOptions;
    }
}
