package firebase.auth.internal;

import java.util.concurrent.Future;

/** Hands out the pair of clients that the auth calls run on, fetched once in the background. */
public abstract class ApiBase<O extends AuthOptions> {
    public abstract Future<ClientPair<O>> startFetch();
}
