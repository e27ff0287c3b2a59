package firebase.auth.internal;

import android.content.Context;

import java.util.concurrent.Callable;

import appcore.ExceptionMapper;

/** Builds, off the main thread, the pair of auth clients that AuthTokenFetcher hands out. */
public final class TokenFetchTask implements Callable<ClientPair<ApiKeyOptions>> {
    public final Context context;
    public final ApiKeyOptions options;

    public TokenFetchTask(Context context, ApiKeyOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final ClientPair<ApiKeyOptions> call() {
        ExceptionMapper mapper = new ExceptionMapper();
        AuthClient<ApiKeyOptions> primary = new AuthClient<>(context, FirebaseAuthApi.API, options, mapper);
        // The second client gets its own copy of the options, so neither sees the other's changes.
        AuthClient<ApiKeyOptions> secondary = new AuthClient<>(context, FirebaseAuthApi.API, options.copy(), mapper);
        return new ClientPair<>(primary, secondary, new AuthClientSettings());
    }
}
