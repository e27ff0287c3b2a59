/*
 * Sends one email request to the auth service when it is given a client and a result task. The
 * kind picks which call to make, and the request is cast to that call's class. The email and
 * password are then sent with a dispatcher built around the request. The request's result task is
 * set before the dispatcher wraps it.
 */
package callrunner;

import java.util.function.BiConsumer;

import authapi.ReauthenticateRequest;
import authcore.EmailCredential;
import firebase.auth.internal.AuthRequestBase;
import firebase.auth.internal.AuthServiceClient;
import firebase.auth.internal.CallbackDispatcher;
import firebase.auth.internal.LinkEmailCall;
import firebase.auth.internal.ReauthenticateEmailCall;
import tasks.ResultTaskImpl;

/**
 * Runs an email call on the service, chosen by kind: 2 links email and password to the current
 * user (its id token, the email, the password), 3 signs in again with email and password.
 */
public final class RemoteCallRunner implements BiConsumer<AuthServiceClient, ResultTaskImpl> {
    public final int kind;
    public final AuthRequestBase request;

    public RemoteCallRunner(int kind, AuthRequestBase request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void accept(AuthServiceClient client, ResultTaskImpl result) {
        // Set first, so the request already holds the task when the dispatcher is built around it.
        request.resultTask = result;
        CallbackDispatcher callbacks = new CallbackDispatcher(request);
        switch (kind) {
            case 2: {
                // Kind 2 needs a LinkEmailCall; any other request class throws ClassCastException
                // at this cast.
                EmailCredential email = ((LinkEmailCall) request).emailCredential;
                // The request's id token goes along with the email and password, and the reply
                // goes to the dispatcher.
                client.getService().signUpWithPassword(request.idToken(), email.email, email.password, callbacks);
                return;
            }
            case 3: {
                EmailCredential email = ((ReauthenticateEmailCall) request).emailCredential;
                // Kind 3 sends only the email and password, wrapped in a ReauthenticateRequest.
                client.getService().reauthenticate(new ReauthenticateRequest(email.email, email.password), callbacks);
                return;
            }
            default:
                // No service call is made for any other kind, though the request already holds the
                // result task.
                throw new IllegalArgumentException("Unknown email call kind " + kind);
        }
    }
}
