/*
 * Links a federated credential to the user. The credential becomes a CredentialRequest once, at
 * construction, with null as the second argument. The remote call uses a RemoteCallAction. On
 * success, execute builds the AuthUser from the response, reports tokens and user to the callback,
 * and sets the result.
 */
package firebase.auth.internal;

import apicall.RemoteCall;
import apicall.RemoteCalls;
import apifeature.ApiFeature;
import authapi.AuthFeatures;
import authapi.CredentialRequest;
import authcore.Credential;
import authcore.SignInResult;
import authuser.AuthUser;
import authuser.CredentialConverter;
import authuser.TokenUpdateCallback;
import authuser.UserResult;
import callaction.RemoteCallAction;

public final class LinkFederatedCall extends AuthRequestBase<SignInResult, TokenUpdateCallback> {

    public final CredentialRequest federatedCredential;

    public LinkFederatedCall(Credential credential) {
        super(2);
        this.federatedCredential = CredentialConverter.toRequest(credential, null);
    }

    @Override
    public final RemoteCall createApiCall() {
        RemoteCalls.Builder builder = new RemoteCalls.Builder<>();
        builder.autoResolve = false;
        builder.features = !featuresDisabled && !featuresSkipped ? new ApiFeature[]{AuthFeatures.API_FEATURE} : null;
        // RemoteCallAction here, where the email and phone link calls use RemoteCallRunner and
        // AuthCallRunner.
        builder.runner = new RemoteCallAction(8, this);
        return builder.build();
    }

    @Override
    public final String getApiName() {
        return "linkFederatedCredential";
    }

    @Override
    public final void execute() {
        AuthUser request = AuthTokenFetcher.buildRequest(this.app, this.userResponse);
        this.callback.onTokenUpdated(this.tokenResponse, request);
        setResult(new UserResult(request));
    }
}
