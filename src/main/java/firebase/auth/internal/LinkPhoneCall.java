/*
 * Links a phone credential to the user through an AuthCallRunner. On success, execute turns the
 * returned user response into an AuthUser, hands it with the tokens to the callback, and completes
 * with it.
 */
package firebase.auth.internal;

import apicall.RemoteCall;
import apicall.RemoteCalls;
import apifeature.ApiFeature;
import authapi.AuthCallRunner;
import authapi.AuthFeatures;
import authcore.PhoneCredential;
import authcore.SignInResult;
import authuser.AuthUser;
import authuser.TokenUpdateCallback;
import authuser.UserResult;

public final class LinkPhoneCall extends AuthRequestBase<SignInResult, TokenUpdateCallback> {

    public final PhoneCredential phoneCredential;

    public LinkPhoneCall(PhoneCredential credential) {
        super(2);
        // Stored without checks, unlike the email and password in LinkEmailCall.
        this.phoneCredential = credential;
    }

    @Override
    public final RemoteCall createApiCall() {
        RemoteCalls.Builder builder = new RemoteCalls.Builder<>();
        builder.autoResolve = false;
        builder.features = !featuresDisabled && !featuresSkipped ? new ApiFeature[]{AuthFeatures.API_FEATURE} : null;
        // Same runner class as GetAccessTokenCall, with 3 as the first argument instead of 2.
        builder.runner = new AuthCallRunner(3, this);
        return builder.build();
    }

    @Override
    public final String getApiName() {
        return "linkPhoneAuthCredential";
    }

    @Override
    public final void execute() {
        AuthUser request = AuthTokenFetcher.buildRequest(this.app, this.userResponse);
        this.callback.onTokenUpdated(this.tokenResponse, request);
        setResult(new UserResult(request));
    }
}
