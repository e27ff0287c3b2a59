package app.startup;

import app.api.AuthenticationPasswordResponse;
import app.api.ProfileUpdateResult;
import app.api.VerificationChannel;
import app.phone.PhoneNumber;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.verification.CodeCheck;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The code entry screen of the phone sign-in (the sign-in opens it once the server sent a code to
 * the entered phone; its view is SignInStatusActivity's code field): a complete code signs in
 * (ConnectionManager.signIn: the code is traded for a token and authenticated with), and the
 * authentication's result is the code's verdict: OK ends the screen (the session is signed in),
 * any other result is shown on the screen. Resend and the missed-call retry follow the screen's
 * own states (VerificationPresenter).
 */
public final class SignInCodePresenter extends VerificationPresenter<Object, LocationBasePresenter<?>, ChildManager> {
    /** The sign-in the code was asked for; it is told when the code is accepted. */
    public final SignInController<?, ?> signIn;

    public SignInCodePresenter(ProcessorRegistry registry, SignInController<?, ?> signIn, AuthenticationPasswordResponse response) {
        super(registry, response, Transition.Direction.RIGHT_TO_LEFT, Transition.Direction.LEFT_TO_RIGHT);
        this.signIn = signIn;
    }

    /** The message that the code went by SMS (SmsState's), the channel the phone screen asks by. */
    @Override
    public int getDefaultMessageType() {
        return 1;
    }

    @Override
    public PhoneNumber getPhone() {
        return signIn.phone;
    }

    /** Signs in with the complete code; the authentication's result is the code's verdict. */
    @Override
    public void onCodeComplete(String code) {
        VerificationState shown = state instanceof ProgressState ? ((ProgressState) state).previousState : state;
        boolean call = shown instanceof MissedCallState || shown instanceof MissedCallRetryState;
        ProcessorState step = call ? callStep : smsStep;
        subscriptions.add(session.connectionManager.signIn(getPhone().getNumber(), code).subscribe(result -> {
            setLoading(false);
            CodeCheck.Failure failure = CodeCheck.failureOf(result);
            if (failure == null) {
                signIn.onCodeAccepted(this);
            } else {
                step.onVerificationError(failure);
            }
        }, error -> {
            logger.warn("The code check failed.", error);
            setLoading(false);
            step.onVerificationError(CodeCheck.Failure.INVALID_IDENTITY);
        }, () -> setLoading(false)));
    }

    /**
     * The server asks for a reCAPTCHA before it sends a new code: the check runs on this screen's
     * activity; its token asks for the code again by SMS, its failure shows here.
     */
    public void verifyCaptcha() {
        signIn.verifyCaptcha(presenter, token -> smsStep.verifyCode(token),
                error -> sendEvent(app.presenter2.UiEvent.Kind.SHOW_VERIFICATION_ERROR, error));
    }

    /** A profile update accepts the code only when it went through. */
    @Override
    public Boolean checkCode(ProfileUpdateResult result) {
        return result == ProfileUpdateResult.UPDATED;
    }

    /** The missed-call channel's request (CallCodeStep): without a code it asks for a call, with one it checks it. */
    @Override
    public Maybe<AuthenticationPasswordResponse> requestVerify(String phone, String code) {
        return context.api.requestResult(phone, VerificationChannel.SERVER_MISSED_CALL, code);
    }
}
