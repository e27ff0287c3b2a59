package firebase.auth.internal;

import apiclient.ApiDefinition;

/** The connected client of the auth API: the remote service that the calls run on. */
public interface AuthServiceClient extends ApiDefinition.Client {
    IFirebaseAuthService getService();
}
