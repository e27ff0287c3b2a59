/*
 * Contract for an auth request: the name of the API it calls and a factory for its remote call.
 */
package firebase.auth.internal;

import apicall.RemoteCall;

public interface AuthRequest<A, ResultT> {
    String getApiName();

    RemoteCall createApiCall();
}
