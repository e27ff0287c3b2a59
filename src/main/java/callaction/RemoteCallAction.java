/*
 * Runs an authentication call on a client's service for a given request, reporting to a result
 * task. The task is stored on the request before the service is called, and the service's answer
 * goes to a CallbackDispatcher built on that same request. Only kind 8 is handled.
 */
package callaction;

import java.util.function.BiConsumer;

import firebase.auth.internal.AuthRequestBase;
import firebase.auth.internal.AuthServiceClient;
import firebase.auth.internal.CallbackDispatcher;
import firebase.auth.internal.LinkFederatedCall;
import tasks.ResultTaskImpl;

/** Runs a federated call on the service, chosen by kind: 8 links a provider's credential to the current user. */
public final class RemoteCallAction implements BiConsumer<AuthServiceClient, ResultTaskImpl> {
    public final int kind;
    public final AuthRequestBase request;

    public RemoteCallAction(int kind, AuthRequestBase request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(AuthServiceClient client, ResultTaskImpl result) {
        // The task is attached before the kind is checked, so even an unknown kind leaves it on
        // the request.
        request.resultTask = result;
        switch (kind) {
            case 8:
                client.getService().signInWithPassword(request.idToken(),
                        ((LinkFederatedCall) request).federatedCredential, new CallbackDispatcher(request));
                return;
            default:
                // Any kind other than 8 throws here.
                throw new IllegalArgumentException("Unknown federated call kind " + kind);
        }
    }
}
