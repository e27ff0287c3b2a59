package taskflow;

import java.util.function.Function;

import firebase.auth.internal.AuthRequestBase;
import firebase.auth.internal.AuthTokenFetcher;
import firebase.auth.internal.ClientPair;
import tasks.ResultTask;

/**
 * The step that runs once the clients are fetched, chosen by kind: 9 runs the request on the
 * primary client. A failed fetch fails the request with the same error.
 */
public final class TaskContinuation implements Function<ResultTask, ResultTask> {
    public final AuthTokenFetcher fetcher;
    public final AuthRequestBase request;
    public final int kind;

    public TaskContinuation(AuthTokenFetcher fetcher, AuthRequestBase request, int kind) {
        this.fetcher = fetcher;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final ResultTask apply(ResultTask clients) {
        switch (kind) {
            case 9: {
                ClientPair pair = (ClientPair) clients.getResult();
                return pair.primaryClient.execute(request.createApiCall());
            }
            default:
                throw new IllegalArgumentException("Unknown continuation kind " + kind);
        }
    }
}
