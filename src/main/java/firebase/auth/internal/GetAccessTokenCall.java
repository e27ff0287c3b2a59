/*
 * A call built from a refresh token. On success it makes sure the stored token response keeps a
 * refresh token, notifies the token-update callback, and completes with a result made from the
 * access token.
 */
package firebase.auth.internal;

import android.text.TextUtils;

import apicall.RemoteCall;
import apicall.RemoteCalls;
import app.checks.Checks;
import apifeature.ApiFeature;
import authapi.AuthCallRunner;
import authapi.AuthFeatures;
import authapi.RefreshTokenRequest;
import authapi.TokenResponse;
import authcore.TokenResult;
import authuser.TokenResults;
import authuser.TokenUpdateCallback;

public final class GetAccessTokenCall extends AuthRequestBase<TokenResult, TokenUpdateCallback> {

    public final RefreshTokenRequest refreshRequest;

    public GetAccessTokenCall(String token) {
        super(1);
        // Rejects a null or empty token before it reaches the request.
        Checks.requireNonEmpty("refresh token cannot be null", token);
        this.refreshRequest = new RefreshTokenRequest(token);
    }

    @Override
    public final RemoteCall createApiCall() {
        RemoteCalls.Builder builder = new RemoteCalls.Builder<>();
        builder.autoResolve = false;
        // The API feature is requested only when neither featuresDisabled nor featuresSkipped is
        // set; otherwise features stays null.
        builder.features = !featuresDisabled && !featuresSkipped ? new ApiFeature[]{AuthFeatures.API_FEATURE} : null;
        builder.runner = new AuthCallRunner(2, this);
        return builder.build();
    }

    @Override
    public final String getApiName() {
        return "getAccessToken";
    }

    @Override
    public final void execute() {
        // If the response has no refresh token (null or empty), the non-empty one sent in the
        // request is copied in, so the callback sees a refresh token.
        if (TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
            TokenResponse token = this.tokenResponse;
            String str = this.refreshRequest.refreshToken;
            Checks.checkNotEmpty(str);
            token.refreshToken = str;
        }
        // The callback runs before setResult, so the token update is applied before the task
        // completes.
        this.callback.onTokenUpdated(this.tokenResponse, this.user);
        setResult(TokenResults.fromToken(this.tokenResponse.accessToken));
    }
}
