package firebase.auth.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import appcore.AppInstance;
import authapi.TokenResponse;
import authapi.UserResponse;
import authcore.VerificationListener;
import authuser.AuthUser;
import tasks.ResultTaskImpl;

/**
 * One auth call: what it sends (createApiCall), what the service answered (the token and user
 * responses) and how the answer becomes its result (execute). kind 1 calls answer with tokens
 * only, kind 2 calls with a user as well.
 */
public abstract class AuthRequestBase<ResultT, CallbackT> implements AuthRequest<AuthServiceClient, ResultT> {
    public final int kind;
    /** Runs the verification callbacks; they run at once unless another executor is set. */
    public Executor executor = Runnable::run;
    public final List<VerificationListener> listeners = new ArrayList<>();
    public boolean featuresDisabled;
    public boolean featuresSkipped;
    public AppInstance app;
    public AuthUser user;
    public CallbackT callback;
    public TokenResponse tokenResponse;
    public UserResponse userResponse;
    public ResultTaskImpl<ResultT> resultTask;

    public AuthRequestBase(int kind) {
        this.kind = kind;
    }

    /** Turns the service's answer into the call's result. */
    public abstract void execute();

    public final void setResult(ResultT result) {
        resultTask.setResult(result);
    }

    /** The current user's id token, which link and reauthenticate calls send along. */
    public final String idToken() {
        return tokenResponse == null ? null : tokenResponse.accessToken;
    }
}
