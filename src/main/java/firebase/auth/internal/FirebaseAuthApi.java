/*
 * Holds the single ApiDefinition for the internal auth API, built once at class load from its
 * name, the client builder and a new client key.
 */
package firebase.auth.internal;

import apiclient.ApiDefinition;

final public class FirebaseAuthApi {
    public static final ApiDefinition<ApiKeyOptions> API;

    static {
        ApiDefinition.ClientKey clientKey = new ApiDefinition.ClientKey<>();
        AuthClientBuilder builder = new AuthClientBuilder();
        API = new ApiDefinition<>("InternalFirebaseAuth.FIREBASE_AUTH_API", builder, clientKey);
    }
}
