package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import app.api.Bounds;
import app.api.ProfileAndCompany;
import app.api.ProfileProperties;
import app.host.HostActivity;
import app.host.SignedInStart;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.android.presentation.auth.AuthActivity;
import com.lanviren.taxi.android.presentation.view.ProfilePickerActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import config.ServerUrls;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * With no stored sign-in the launch flow opens the phone sign-in; on its views a phone gets
 * a code, the code's verdict is shown, and the right code signs in: the permit is stored, the
 * profile is picked in its view and the flow reaches the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void aNewSignInGoesFromThePhoneScreenToTheHomeScreenAndStoresThePermit() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        ProfileAndCompany business = new ProfileAndCompany();
        business.profileId = new Bounds(UUID.randomUUID());
        business.companyId = new Bounds(UUID.randomUUID());
        business.name = "Business";
        account.profiles.add(business);
        account.profileData.put(business.profileId, new ProfileProperties());
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = start(server);
            AuthActivity phone = open(host, AuthActivity.class);
            // A number too short is refused by the server: its status is shown.
            phone.phone.setText("12345");
            phone.send.performClick();
            SignedInStart.idleUntil(() -> phone.error.getText().toString().equals("INVALID_PHONE"));

            // The account's phone is sent a code; the code screen opens.
            phone.phone.setText("+15550001234");
            phone.send.performClick();
            SignInStatusActivity code = open(phone, SignInStatusActivity.class);
            String sent = state.codes.get("+15550001234");
            code.code.setText(sent.equals("0000") ? "1111" : "0000");
            SignedInStart.idleUntil(() -> code.error.getText().toString().equals("The code does not match"));

            // The right code signs in: the permit of the account is stored, the sign-in screens close.
            code.code.setText(sent);
            ProfilePickerActivity picker = open(code, ProfilePickerActivity.class);
            String stored = ((PassengerComponent) ((PassengerApplication) host.getApplication()).getComponent()).preferences.getString("authPermitId", null);
            assertSame(account, state.account(Bounds.parse(stored)));
            assertTrue(phone.isFinishing() && code.isFinishing());

            // Two profiles: the business one is tapped, and the flow goes on to the home screen.
            assertEquals(2, picker.profiles.getAdapter().getCount());
            picker.profiles.performItemClick(null, 1, 1);
            SignedInStart.idleUntil(() -> SignedInStart.homeScreen((PassengerApplication) host.getApplication()) != null);
            assertEquals(business.profileId, host.flow.session.connectionManager.selectedProfile);
        }
    }

    /** A phone that had its codes needs a reCAPTCHA: the check fails here, and the screen says so. */
    @Test
    public void theCaptchaThatTheServerAsksForRunsAndItsFailureIsShown() throws Exception {
        BackendState state = new BackendState();
        state.sent.put("+15550100200", BackendState.CODES_BEFORE_CAPTCHA);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            AuthActivity phone = open(start(server), AuthActivity.class);
            phone.phone.setText("+15550100200");
            phone.send.performClick();
            SignedInStart.idleUntil(() -> phone.error.getText().toString().endsWith("The reCAPTCHA service is not connected"));
        }
    }

    /** A new code may be asked for only once the server's retry time has come. */
    @Test
    public void aNewCodeIsSentOnlyAfterTheRetryTime() throws Exception {
        BackendState state = new BackendState();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            AuthActivity phone = open(start(server), AuthActivity.class);
            phone.phone.setText("+15550100201");
            phone.send.performClick();
            SignInStatusActivity code = open(phone, SignInStatusActivity.class);
            String first = state.codes.get("+15550100201");
            code.retry.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(200);
            assertSame(first, state.codes.get("+15550100201"));
            // A minute later (the stand-in's retry time) the screen offers the retry, and it sends a new code.
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            code.retry.performClick();
            SignedInStart.idleUntil(() -> state.codes.get("+15550100201") != first);
            assertNotSame(first, state.codes.get("+15550100201"));
        }
    }

    /**
     * A fourth code, asked for on the code screen once the retry time has come, needs a reCAPTCHA:
     * the check runs on the code screen, and its failure shows there.
     */
    @Test
    public void aFourthCodeAskedForOnTheCodeScreenRunsTheCaptchaThere() throws Exception {
        BackendState state = new BackendState();
        state.sent.put("+15550100203", BackendState.CODES_BEFORE_CAPTCHA - 1);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            AuthActivity phone = open(start(server), AuthActivity.class);
            phone.phone.setText("+15550100203");
            phone.send.performClick();
            SignInStatusActivity code = open(phone, SignInStatusActivity.class);
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
            code.retry.performClick();
            SignedInStart.idleUntil(() -> code.error.getText().toString().endsWith("The reCAPTCHA service is not connected"));
            assertEquals("", phone.error.getText().toString());
        }
    }

    /** The code screen's terms button opens the service's terms as the legal page, loaded in the web browser. */
    @Test
    public void theCodeScreensTermsLoadInTheWebBrowser() throws Exception {
        BackendState state = new BackendState();
        state.contact.termsUrl = "https://taxi.example/terms";
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            AuthActivity phone = open(start(server), AuthActivity.class);
            phone.phone.setText("+15550100202");
            phone.send.performClick();
            SignInStatusActivity code = open(phone, SignInStatusActivity.class);
            code.terms.performClick();
            WebBrowserActivity page = open(code, WebBrowserActivity.class);
            assertEquals("https://taxi.example/terms", Shadows.shadowOf(page.webView).getLastLoadedUrl());
        }
    }

    /** Starts the app with no stored sign-in. */
    private static HostActivity start(TaxiBackend server) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    /** The activity of type that the program starts next (from any of its screens), built from its intent. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        SignedInStart.idleUntil(() -> {
            while (started[0] == null || !started[0].getComponent().getClassName().equals(type.getName())) {
                if ((started[0] = Shadows.shadowOf(from).getNextStartedActivity()) == null) {
                    return false;
                }
            }
            return true;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
