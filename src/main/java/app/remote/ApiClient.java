package app.remote;

import app.model.BoundsRequest;

import io.reactivex.rxjava3.core.Maybe;

/** The client of the results service: its endpoint (app.matching.ResultRepository asks it). */
public class ApiClient {

    /** The service's calls. */
    public interface Endpoint {
        /** The results for the request's codes; empty when the server has none. */
        Maybe<Object> loadResults(BoundsRequest request);
    }

    public final Endpoint endpoint;

    public ApiClient(Endpoint endpoint) {
        this.endpoint = endpoint;
    }
}
