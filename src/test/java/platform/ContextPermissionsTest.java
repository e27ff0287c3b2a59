package platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.PermissionManager;
import app.di.PermissionManager.Permission;
import app.startup.PermissionCancelListener;
import app.startup.PermissionDeniedConsumer;
import app.startup.TaskCancelRunnable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;

/** The launch flow's permission step: what needs asking, and how an answer ends the wait. */
@RunWith(RobolectricTestRunner.class)
public class ContextPermissionsTest {

    private Completable ask(PermissionManager manager, Permission permission) {
        return Completable.create(emitter -> manager.request(permission, new TaskCancelRunnable(emitter, 0),
                new PermissionDeniedConsumer(emitter, 0), new PermissionCancelListener(emitter, 0)));
    }

    @Test
    public void trackingNeedsNoRequestAndCompletes() {
        ContextPermissions manager = new ContextPermissions(RuntimeEnvironment.getApplication());
        assertEquals(PermissionManager.STATE_NOT_NEEDED, manager.getState(Permission.APP_TRACKING_TRANSPARENCY));
        ask(manager, Permission.APP_TRACKING_TRANSPARENCY).test().assertComplete();
    }

    @Test
    public void missingGrantFailsUntilGranted() {
        Application app = RuntimeEnvironment.getApplication();
        ContextPermissions manager = new ContextPermissions(app);
        assertEquals(PermissionManager.STATE_NOT_ASKED, manager.getState(Permission.CALL_LOG));
        TestObserver<Void> denied = ask(manager, Permission.CALL_LOG).test();
        denied.assertError(SecurityException.class);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        assertEquals(PermissionManager.STATE_GRANTED, manager.getState(Permission.CALL_LOG));
        ask(manager, Permission.CALL_LOG).test().assertComplete();
    }
}
