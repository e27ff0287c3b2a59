package app.host;

import android.Manifest;
import app.api.ProfileProperties;
import app.dispatch3.ConnectionManager;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import config.ServerUrls;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * For the tests that start from a stored sign-in: the permit of an earlier sign-in of the account,
 * stored in the app's settings as the connection stores it, and the launcher started against the
 * backend stand-in, run until the chosen profile's data has loaded. The session is acquired for the
 * test, which releases it.
 */
public final class SignedInStart {
    public static final String TOKEN = "token-1";

    private SignedInStart() {
    }

    /** An enabled account with a name and a phone that TOKEN (and the phone's code) signs in to. */
    public static BackendState.Account account(BackendState state) {
        BackendState.Account account = new BackendState.Account();
        account.user.fullName = "Ann Lee";
        account.user.phone = "+15550001234";
        account.user.enabled = true;
        state.tokens.put(TOKEN, account);
        state.phones.put(account.user.phone, account);
        return account;
    }

    public static HostActivity start(Object test, TaxiBackend server) throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
        // The account signed in on an earlier start: the stand-in gave it a permit, which the app stored.
        ((PassengerComponent) application.getComponent()).settingsStore.edit()
                .putString("authPermitId", server.state.authenticate(TOKEN).toString());
        application.getChildComponent().acquire(test);
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ConnectionManager connection = activity.flow.session.connectionManager;
        // Until the chosen profile's data has loaded, or the server's profiles wait for a pick.
        idle(() -> connection.profileData instanceof ProfileProperties
                || (connection.profiles.count() > 1 && connection.selectedProfile == null));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper until done holds (the server answers on its own thread), and asserts it does. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        org.junit.Assert.assertTrue(idle(done));
    }

    /**
     * Runs the main looper until done holds, or for two minutes of real time (a busy machine may be
     * slow); whether done holds.
     */
    private static boolean idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 120_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** The home screen that has entered the session, if one has. */
    public static app.payment.HomePresenter homeScreen(PassengerApplication application) {
        for (Object owner : application.getChildComponent().owners) {
            if (owner instanceof app.payment.HomePresenter) {
                return (app.payment.HomePresenter) owner;
            }
        }
        return null;
    }

    /**
     * The home screen's activity, as the navigator started it from the launcher once the home
     * screen entered, built over its started intent: its main view is attached to the screen.
     */
    public static com.lanviren.taxi.passenger.view.PassengerMainActivity homeActivity(HostActivity host) throws InterruptedException {
        android.content.Intent[] started = new android.content.Intent[1];
        // The home screen enters on the session's own thread once the profile's data has loaded.
        idleUntil(() -> {
            for (android.content.Intent next; started[0] == null && (next = Shadows.shadowOf(host).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(com.lanviren.taxi.passenger.view.PassengerMainActivity.class.getName())) {
                    started[0] = next;
                }
            }
            return started[0] != null;
        });
        com.lanviren.taxi.passenger.view.PassengerMainActivity activity = Robolectric.buildActivity(
                com.lanviren.taxi.passenger.view.PassengerMainActivity.class, started[0]).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
