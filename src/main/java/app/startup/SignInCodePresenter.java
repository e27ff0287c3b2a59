package app.startup;

import app.api.AuthenticationPasswordResponse;
import app.api.ProfileUpdateResult;
import app.api.SendCodeStatus;
import app.api.VerificationChannel;
import app.phone.PhoneNumber;
import app.presenter2.ChildManager;
import app.presenter2.LocationBasePresenter;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import app.verification.CodeCheck;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The code entry screen of the phone sign-in (SignInController opens it once the server sent a code
 * to the entered phone): a complete code is sent back to the server for the channel it came by,
 * through the same verification request the code was asked for with (ConnectionManager.verify,
 * the code as its extra text; the first commit's SMS step sends its argument there too). The
 * server's answer to the code is the verdict: NOT_REQUIRED (no code is required any more) accepts
 * it, TOO_MANY_ATTEMPTS and any other status refuse it. Resend and the missed-call retry follow
 * the screen's own states (VerificationPresenter).
 */
public final class SignInCodePresenter extends VerificationPresenter<Object, LocationBasePresenter<?>, ChildManager> {
    /** The sign-in the code was asked for; it gets the server's answer to the accepted code. */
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

    /** Sends the complete code for the channel the screen is on; the answer is the code's verdict. */
    @Override
    public void onCodeComplete(String code) {
        VerificationState shown = state instanceof ProgressState ? ((ProgressState) state).previousState : state;
        boolean call = shown instanceof MissedCallState || shown instanceof MissedCallRetryState;
        ProcessorState step = call ? callStep : smsStep;
        Maybe<AuthenticationPasswordResponse> check = call ? requestVerify(getPhone().getNumber(), code)
                : context.api.requestResult(getPhone().getNumber(), VerificationChannel.SERVER_SMS, code);
        subscriptions.add(check.subscribe(answer -> {
            setLoading(false);
            if (answer.result == SendCodeStatus.NOT_REQUIRED) {
                signIn.onCodeAccepted(this, answer);
            } else {
                step.onVerificationError(answer.result == SendCodeStatus.TOO_MANY_ATTEMPTS
                        ? CodeCheck.Failure.TOO_MANY_ATTEMPTS : CodeCheck.Failure.WRONG_CODE);
            }
        }, error -> {
            logger.warn("The code check failed.", error);
            setLoading(false);
            step.onVerificationError(CodeCheck.Failure.INVALID_IDENTITY);
        }, () -> setLoading(false)));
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
