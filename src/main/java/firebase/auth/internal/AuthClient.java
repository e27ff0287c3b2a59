/*
 * Thin API client for the auth API: the constructor accepts ApiKeyOptions specifically and hands
 * every argument to BaseApiClient unchanged.
 */
package firebase.auth.internal;

import android.content.Context;

import apiclient.ApiDefinition;
import apiclient.BaseApiClient;
import appcore.ExceptionMapper;

public final class AuthClient<O extends ApiDefinition.Options> extends BaseApiClient<O> {

    public AuthClient(Context context, ApiDefinition api, ApiKeyOptions options, ExceptionMapper mapper) {
        super(context, api, options, mapper);
    }
}
