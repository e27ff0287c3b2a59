/*
 * Email credential call run through a RemoteCallRunner with 3, where LinkEmailCall passes 2. The
 * success path is the same: build the AuthUser from the response, notify the callback with tokens
 * and user, and set the result.
 */
package firebase.auth.internal;

import apicall.RemoteCall;
import apicall.RemoteCalls;
import apifeature.ApiFeature;
import authapi.AuthFeatures;
import authcore.EmailCredential;
import authcore.SignInResult;
import authuser.AuthUser;
import authuser.TokenUpdateCallback;
import authuser.UserResult;
import callrunner.RemoteCallRunner;

public final class ReauthenticateEmailCall extends AuthRequestBase<SignInResult, TokenUpdateCallback> {

    public final EmailCredential emailCredential;

    public ReauthenticateEmailCall(EmailCredential email) {
        super(2);
        // The credential is stored without the email and password checks that LinkEmailCall makes.
        this.emailCredential = email;
    }

    @Override
    public final RemoteCall createApiCall() {
        RemoteCalls.Builder builder = new RemoteCalls.Builder<>();
        builder.autoResolve = false;
        builder.features = !featuresDisabled && !featuresSkipped ? new ApiFeature[]{AuthFeatures.API_FEATURE} : null;
        builder.runner = new RemoteCallRunner(3, this);
        return builder.build();
    }

    @Override
    public final String getApiName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final void execute() {
        AuthUser request = AuthTokenFetcher.buildRequest(this.app, this.userResponse);
        this.callback.onTokenUpdated(this.tokenResponse, request);
        setResult(new UserResult(request));
    }
}
