package app.backend;

import io.reactivex.rxjava3.core.Single;

/**
 * The backend's request API: submit sends one request and the Single gives its reply.
 */
public interface BackendApi {

    <T> Single<T> submit(Object request);
}
