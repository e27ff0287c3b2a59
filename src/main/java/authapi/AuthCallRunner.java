package authapi;

import java.util.function.BiConsumer;

import firebase.auth.internal.AuthRequestBase;
import firebase.auth.internal.AuthServiceClient;
import firebase.auth.internal.CallbackDispatcher;
import firebase.auth.internal.GetAccessTokenCall;
import firebase.auth.internal.LinkPhoneCall;
import tasks.ResultTaskImpl;

/**
 * Runs a token or phone call on the service, chosen by kind: 2 trades a refresh token for a new
 * access token, 3 links a phone credential to the current user (its id token).
 */
public final class AuthCallRunner implements BiConsumer<AuthServiceClient, ResultTaskImpl> {
    public final int kind;
    public final AuthRequestBase request;

    public AuthCallRunner(int kind, AuthRequestBase request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(AuthServiceClient client, ResultTaskImpl result) {
        request.resultTask = result;
        CallbackDispatcher callbacks = new CallbackDispatcher(request);
        switch (kind) {
            case 2:
                client.getService().fetchProviders(((GetAccessTokenCall) request).refreshRequest, callbacks);
                return;
            case 3:
                client.getService().linkWithPhone(request.idToken(), ((LinkPhoneCall) request).phoneCredential, callbacks);
                return;
            default:
                throw new IllegalArgumentException("Unknown auth call kind " + kind);
        }
    }
}
