package app.startup;

import app.api.AuthenticationPasswordResponse;
import app.api.SendCodeStatus;
import app.controller.ChildController;
import app.dispatch3.ConnectionManager;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.phone.PhoneNumber;
import app.presenter2.ChildManager;
import app.presenter2.Transition;
import app.session.ProcessorRegistry;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import view.FlowPresenter;

/**
 * The phone sign-in flow that SignInStep opens over the launch flow (SignInSupplier) when the
 * connection asks for a sign-in: it opens the phone entry screen, keeps the server's answer to the
 * code request for the entered number, and follows the session's auth events (a completed sign-in
 * or a sign-out ends it, see ChildController).
 */
public final class SignInController<TActor, TChildManager extends ChildManager> extends ChildController<TActor, TChildManager> {
    /** The auth event the sign-in was opened for (PhoneRequired: no stored sign-in). */
    public final ConnectionManager.AuthEvent reason;
    /** The sign-in's requests; they end with it. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The phone entry screen, opened as this flow's first child. */
    public PhoneEntryPresenter phoneScreen;
    /** The number a code was sent to, and the server's answer to that request. */
    public PhoneNumber phone;
    public AuthenticationPasswordResponse codeResponse;
    /** The code entry screen, opened once a code was sent. */
    public SignInCodePresenter codeScreen;

    public SignInController(ProcessorRegistry processorRegistry, Listener listener, ConnectionManager.AuthEvent reason) {
        super(processorRegistry, listener);
        this.reason = reason;
        this.direction = Transition.Direction.RIGHT_TO_LEFT;
        disposables.add(childLauncher.launch(this, (java.util.function.Supplier<Object>) () -> phoneScreen = new PhoneEntryPresenter(processorRegistry, this),
                (java.util.function.Consumer<Integer>) id -> trace("showChild " + id)).subscribe());
    }

    /** The server answered the code request for phone: a sent code is what the sign-in waits for next. */
    public void onCodeRequested(PhoneNumber phone, AuthenticationPasswordResponse response) {
        trace("code requested: " + response.result);
        if (response.result == SendCodeStatus.SENT || response.result == SendCodeStatus.ALREADY_SENT) {
            this.phone = phone;
            this.codeResponse = response;
            // The code entry screen opens over the phone screen; once kept it is shown with its view presenter.
            disposables.add(childLauncher.launch(this, (java.util.function.Supplier<Object>) () -> codeScreen = new SignInCodePresenter(processorRegistry, this, response),
                    (java.util.function.Consumer<Integer>) id -> {
                        trace("showChild " + id);
                        codeScreen.createPresenter(context.flowModule.dependencies.get());
                        codeScreen.onStart();
                    }).subscribe());
        }
    }

    /**
     * The server accepted the code entered on screen: the code screen ends with the answer. No
     * first-commit message hands the app a token for the code (AuthenticateRequest, the only
     * message with one, sends a token the app already has), so the session can't authenticate
     * from it yet.
     */
    public void onCodeAccepted(SignInCodePresenter screen, AuthenticationPasswordResponse answer) {
        trace("code accepted");
        childLauncher.finish(screen, answer);
        screen.finish();
    }

    @Override
    public void close() {
        disposables.dispose();
        super.close();
    }

    @Override
    public MvpPresenter createPresenter(Dependencies deps) {
        return new FlowPresenter(deps);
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
