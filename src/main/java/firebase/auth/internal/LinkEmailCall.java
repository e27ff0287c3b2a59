/*
 * Links an email and password credential to the user. The remote call runs through a
 * RemoteCallRunner. On success, execute rebuilds the AuthUser from the server's user response,
 * passes it with the new tokens to the token-update callback, and completes with it.
 */
package firebase.auth.internal;

import apicall.RemoteCall;
import apicall.RemoteCalls;
import app.checks.Checks;
import apifeature.ApiFeature;
import authapi.AuthFeatures;
import authcore.EmailCredential;
import authcore.SignInResult;
import authuser.AuthUser;
import authuser.TokenUpdateCallback;
import authuser.UserResult;
import callrunner.RemoteCallRunner;

public final class LinkEmailCall extends AuthRequestBase<SignInResult, TokenUpdateCallback> {

    public final EmailCredential emailCredential;

    public LinkEmailCall(EmailCredential email) {
        super(2);
        this.emailCredential = email;
        // A null credential fails at these field reads; an empty email or password is rejected
        // here.
        Checks.requireNonEmpty("email cannot be null", email.email);
        Checks.requireNonEmpty("password cannot be null", email.password);
    }

    @Override
    public final RemoteCall createApiCall() {
        RemoteCalls.Builder builder = new RemoteCalls.Builder<>();
        builder.autoResolve = false;
        builder.features = !featuresDisabled && !featuresSkipped ? new ApiFeature[]{AuthFeatures.API_FEATURE} : null;
        builder.runner = new RemoteCallRunner(2, this);
        return builder.build();
    }

    @Override
    public final String getApiName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final void execute() {
        AuthUser request = AuthTokenFetcher.buildRequest(this.app, this.userResponse);
        // The callback receives the user newly built from userResponse, not the previously stored
        // user.
        this.callback.onTokenUpdated(this.tokenResponse, request);
        setResult(new UserResult(request));
    }
}
