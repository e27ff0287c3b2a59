package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.dispatch3.ConnectionManager;
import app.api.SendCodeStatus;
import app.host.HostActivity;
import app.errors.ErrorMessage;
import app.events.CodeScreenAction;
import app.phone.PhoneNumber;
import app.presenter2.UiEvent;
import backend.BackendState;
import backend.TaxiBackend;
import config.ServerUrls;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 6: with no stored sign-in, the launch flow opens the phone sign-in over the step it waits at,
 * and a phone entered there gets a code from the server; the code screen opens, refuses a wrong code
 * and takes the right one.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void aRequiredPhoneOpensTheSignInAndAnEnteredPhoneGetsACode() throws Exception {
        BackendState state = new BackendState();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignInController<?, ?> signIn = requestCode(server, "+15550100200");
            assertEquals(SendCodeStatus.SENT, signIn.codeResponse.result);
            assertEquals(4, signIn.codeResponse.codeLength);
            String sent = state.codes.get("+15550100200");
            assertEquals(4, sent.length());

            // The code screen opens over the phone screen; a wrong code is refused there.
            SignInCodePresenter codeScreen = signIn.codeScreen;
            assertEquals(codeScreen, signIn.childLauncher.getActiveChild());
            CodeEntryViewPresenter view = (CodeEntryViewPresenter) codeScreen.presenter;
            assertEquals(4, ((UiEvent.SetCodePayload) view.shown.get(UiEvent.Kind.SET_CODE)).codeLength);
            String wrong = sent.equals("0000") ? "1111" : "0000";
            view.enter(CodeScreenAction.Type.CODE_CHANGED, wrong);
            for (int i = 0; i < 100 && !view.shown.containsKey(UiEvent.Kind.SHOW_VERIFICATION_ERROR); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(10, ((ErrorMessage) view.shown.get(UiEvent.Kind.SHOW_VERIFICATION_ERROR)).code);
            assertFalse(codeScreen.finished);

            // The right one is accepted by the server: the code screen ends with its answer.
            view.enter(CodeScreenAction.Type.CODE_CHANGED, sent);
            for (int i = 0; i < 100 && !codeScreen.finished; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertTrue(codeScreen.finished);
            assertFalse(state.codes.containsKey("+15550100200"));
        }
    }

    /** A new code may be asked for only once the server's retry time has come. */
    @Test
    public void aNewCodeIsSentOnlyAfterTheRetryTime() throws Exception {
        BackendState state = new BackendState();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignInController<?, ?> signIn = requestCode(server, "+15550100201");
            String first = state.codes.get("+15550100201");
            SignInCodePresenter codeScreen = signIn.codeScreen;
            CodeEntryViewPresenter view = (CodeEntryViewPresenter) codeScreen.presenter;
            assertTrue(codeScreen.state instanceof VerificationPresenter.RetryTimerState);
            view.enter(CodeScreenAction.Type.RETRY, null);
            assertNull(codeScreen.smsStep.subscription);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
            assertSame(first, state.codes.get("+15550100201"));

            // A minute later (the stand-in's retry time) the screen offers the retry, and it sends a new code.
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            assertFalse(codeScreen.state instanceof VerificationPresenter.RetryTimerState);
            view.enter(CodeScreenAction.Type.RETRY, null);
            for (int i = 0; i < 100 && state.codes.get("+15550100201") == first; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertNotSame(first, state.codes.get("+15550100201"));
        }
    }

    /** Starts the app with no stored sign-in: the sign-in opens, and phone asks for a code there. */
    private static SignInController<?, ?> requestCode(TaxiBackend server, String phone) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ConnectionManager connection = activity.flow.session.connectionManager;
        for (int i = 0; i < 100 && activity.flow.authStep.child == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(ConnectionManager.AuthEvent.PhoneRequired, connection.lastAuthEvent);
        assertTrue(activity.flow.authStep.child instanceof SignInController);
        assertEquals(activity.flow.authStep.child, activity.flow.childLauncher.getActiveChild());

        SignInController<?, ?> signIn = (SignInController<?, ?>) activity.flow.authStep.child;
        signIn.phoneScreen.request(new PhoneNumber(phone));
        for (int i = 0; i < 100 && (signIn.codeScreen == null || signIn.codeScreen.presenter == null); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return signIn;
    }
}
