package app.startup;

import app.api.AuthenticationPasswordResponse;
import app.verification.CodeCheck;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * One way of getting a verification code (SMS or call) on the code screen: started, it asks the
 * server for a code; the entered code is checked through the same request. A disposed processor
 * (its screen is gone) asks for nothing more.
 */
public abstract class ProcessorState {
    /** The processor's running request, disposed with the screen. */
    public Disposable subscription;
    public boolean disposed;

    /**
     * Asks for a new code (a request without a code), unless the processor is disposed. The
     * request runs under verifyCode's own subscription (the screen's subscriptions keep it).
     */
    public void start() {
        if (disposed) {
            return;
        }
        verifyCode(null);
    }

    /** Sends the request with the entered code, or without one to have a code sent; it runs at once. */
    public abstract Maybe<AuthenticationPasswordResponse> verifyCode(String code);

    /** The entered code is not a valid code. */
    public abstract void onInvalidInput();

    /** The server refused the entered code. */
    public abstract void onVerificationError(CodeCheck.Failure failure);
}
