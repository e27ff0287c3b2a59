/*
 * Client factory for the auth API definition, turning the generic connection arguments into an
 * AuthServiceConnection.
 */
package firebase.auth.internal;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import apicall.ConnectionFailedListener;
import apiclient.ApiDefinition;
import apicommon.ClientSettings;

public final class AuthClientBuilder extends ApiDefinition.ClientBuilder<AuthServiceClient, ApiKeyOptions> {

    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings settings,
                      ApiDefinition.Options options, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        // The cast assumes this API only ever receives ApiKeyOptions; any other Options type fails
        // here with ClassCastException.
        return new AuthServiceConnection(context, looper, settings, (ApiKeyOptions) options, callbacks, listener);
    }

}
