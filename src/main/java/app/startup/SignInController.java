package app.startup;

import app.api.AuthenticationPasswordResponse;
import app.api.SendCodeStatus;
import app.contract.AuthContract;
import app.context.AppContext;
import app.dispatch3.ConnectionManager;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.phone.PhoneNumber;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import io.reactivex.rxjava3.core.Completable;
import login.CaptchaPresenter;
import view.PlainPresenter;

/**
 * The phone sign-in flow that SignInStep opens over the launch flow (SignInSupplier) when the
 * connection asks for a sign-in: it opens the phone entry screen in its activity (AuthActivity; the
 * screen's view presenter is the sign-in's own, where the code requests' errors show), takes the
 * server's answer to the code request for the entered number (PhoneVerificationConsumer 0: its
 * error is shown, a sent code opens the code screen), runs the reCAPTCHA check when the server asks
 * for one, and ends once the session is signed in (the launch flow hands it SignedIn).
 */
public final class SignInController<TActor, TChildManager extends ChildManager> extends AuthPresenter {
    /** The auth event the sign-in was opened for (PhoneRequired: no stored sign-in). */
    public final ConnectionManager.AuthEvent reason;
    /** The phone entry screen, opened as this flow's first child. */
    public PhoneEntryPresenter phoneScreen;
    /** The number a code was asked for, and the server's answer to that request. */
    public PhoneNumber phone;
    public AuthenticationPasswordResponse codeResponse;
    /** The code entry screen, opened once a code was sent (LocationFlowSupplier 15). */
    public SignInCodePresenter codeScreen;
    /** The reCAPTCHA check the server asked for, while one runs. */
    public CaptchaPresenter captcha;

    public SignInController(ProcessorRegistry processorRegistry, Listener listener, ConnectionManager.AuthEvent reason) {
        super(processorRegistry, listener);
        this.reason = reason;
        this.direction = Transition.Direction.RIGHT_TO_LEFT;
        start();
    }

    /** Opens the phone entry screen: its view presenter, hosted by AuthActivity, is the sign-in's too. */
    @Override
    public void start() {
        disposables.add(childLauncher.launch(this, (java.util.function.Supplier<Object>) () -> phonePresenter = phoneScreen = new PhoneEntryPresenter(processorRegistry, this),
                (java.util.function.Consumer<Integer>) id -> {
                    MvpPresenter view = phoneScreen.createPresenter(context.flowModule.dependencies.get());
                    phoneScreen.setPresenter(view);
                    setPresenter(view);
                    phoneScreen.subscriptions.add(view.getIntents().subscribe(intent -> phoneScreen.handleIntent((Intent2) intent)));
                    showScreen(AuthActivity.class, view, getLayoutDirection());
                }).subscribe());
    }

    /**
     * The server answered the code request for phone: its error shows on the phone screen and a
     * sent code opens the code screen (PhoneVerificationConsumer 0); a reCAPTCHA the server asks
     * for is checked.
     */
    public void onCodeRequested(PhoneNumber phone, AuthenticationPasswordResponse response) {
        trace("code requested: " + response.result);
        this.phone = phone;
        this.codeResponse = response;
        try {
            new PhoneVerificationConsumer(this, 0).accept(response);
        } catch (Throwable error) {
            logger.warn("The code request's answer is not taken.", error);
            postEvent(AuthContract.Event.SHOW_VERIFICATION_ERROR, error);
        }
        if (response.result == SendCodeStatus.RE_CAPTCHA_REQUIRED || response.result == SendCodeStatus.RE_CAPTCHA_TOKEN_INVALID) {
            verifyCaptcha(phone);
        }
    }

    /**
     * Runs the reCAPTCHA check on the phone screen's activity: its token asks for the code again
     * (SmsCodeSender), its failure shows on the phone screen.
     */
    public void verifyCaptcha(PhoneNumber phone) {
        verifyCaptcha(phoneScreen.getPresenter(), token -> phoneScreen.request(phone, token),
                error -> postEvent(AuthContract.Event.SHOW_VERIFICATION_ERROR, error));
    }

    /**
     * Runs the reCAPTCHA check on the activity of a screen's view presenter (the phone screen's or
     * the code screen's): its token goes to resend, its failure to failed.
     */
    public void verifyCaptcha(Object viewPresenter, io.reactivex.rxjava3.functions.Consumer<String> resend,
                              io.reactivex.rxjava3.functions.Consumer<Throwable> failed) {
        Object activity = viewPresenter instanceof MvpPresenter ? ((MvpPresenter) viewPresenter).getView() : null;
        if (!(activity instanceof AppContext)) {
            return;
        }
        captcha = new CaptchaPresenter((AppContext) activity);
        captcha.listener = new SmsCodeSender.ReaderListener(new SmsCodeSender(resend, failed));
        captcha.verify();
    }

    /** The server took the code entered on screen: the code screen ends, and the session signs in. */
    public void onCodeAccepted(SignInCodePresenter screen) {
        trace("code accepted");
        childLauncher.finish(screen, Completable.complete());
        screen.finish();
        PlainPresenter.close(screen.presenter.getView());
    }

    /** Signed in: besides telling the launch flow's step, the sign-in ends and its screens close. */
    @Override
    public void onAuthEvent(ConnectionManager.AuthEvent event) {
        super.onAuthEvent(event);
        if (event == ConnectionManager.AuthEvent.SignedIn && !dismissed) {
            if (getPresenter() instanceof PlainPresenter) {
                ((PlainPresenter) getPresenter()).close();
            }
            phoneScreen.dismiss();
            finishChild(event);
            close();
        }
    }

    /** The sign-in's requests end with it. */
    @Override
    public void close() {
        closed = true;
        disposables.dispose();
        super.close();
    }

    @Override
    public MvpPresenter createPresenter(Dependencies deps) {
        return new PlainPresenter(deps);
    }

    @Override
    public void allowLaunch() {
        trace("allowLaunch");
    }

    @Override
    public void handleIntent(Intent2 intent) {
        trace("handleIntent " + intent.payload);
    }
}
