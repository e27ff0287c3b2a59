package app.startup;

import app.api.AuthenticationPasswordResponse;
import app.api.VerificationChannel;
import app.contract.PhoneContract;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.phone.PhoneNumber;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.core.Maybe;
import view.PlainPresenter;

/**
 * The phone entry screen of the phone sign-in (SignInController opens it first; its view is
 * AuthActivity's phone field and button): a number entered there (an intent whose payload is the
 * number) is sent to the server through the sign-in's verification call (CallLogSource), which
 * sends a code to it; its answer goes back to the sign-in. A failed request shows its error with a
 * retry.
 */
public final class PhoneEntryPresenter extends PhoneVerificationPresenter {
    public final SignInController<?, ?> signIn;

    public PhoneEntryPresenter(ProcessorRegistry processorRegistry, SignInController<?, ?> signIn) {
        super(processorRegistry);
        this.signIn = signIn;
    }

    @Override
    public MvpPresenter createPresenter(Dependencies deps) {
        return new PlainPresenter(deps);
    }

    @Override
    public Transition.Direction getLayoutDirection() {
        return Transition.Direction.RIGHT_TO_LEFT;
    }

    @Override
    public void allowLaunch() {
        trace("allowLaunch");
    }

    @Override
    public void handleIntent(Intent2 intent) {
        Object payload = intent.payload;
        if (payload instanceof PhoneNumber) {
            request((PhoneNumber) payload);
        } else if (payload instanceof String) {
            request(new PhoneNumber((String) payload));
        }
    }

    /** Asks the server to send a code by SMS to the number; one request at a time. */
    public void request(PhoneNumber phone) {
        request(phone, null);
    }

    /** The same, with the reCAPTCHA token that the server asked for (null without one). */
    @SuppressWarnings("unchecked")
    public void request(PhoneNumber phone, String captchaToken) {
        if (loading) {
            return;
        }
        lastRequest = phone;
        retryHandler = null;
        setLoading(true);
        Maybe<Object> verification = (Maybe<Object>) new CallLogSource(signIn).apply2(phone.getNumber(), VerificationChannel.SERVER_SMS, captchaToken);
        signIn.disposables.add(verification.subscribe(response -> {
                    setLoading(false);
                    signIn.onCodeRequested(phone, (AuthenticationPasswordResponse) response);
                }, error -> {
                    logger.warn("The code request failed.", (Throwable) error);
                    setLoading(false);
                    setRetryHandler(new RetryHandler(() -> request(phone, captchaToken), phone));
                    postEvent(PhoneContract.Event.SHOW_VERIFICATION_ERROR, error);
                }, () -> setLoading(false)));
    }
}
