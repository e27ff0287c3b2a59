package platform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.di.PermissionManager;
import app.startup.PermissionCancelListener;
import app.startup.PermissionDeniedConsumer;

/**
 * The Android PermissionManager: reads the grants of the app's context. Tracking transparency is
 * not an Android permission, and notifications need no grant before Android 13.
 */
public final class ContextPermissions implements PermissionManager {
    public final Context context;

    public ContextPermissions(Context context) {
        this.context = context;
    }

    @Override
    public int getState(Permission permission) {
        String name;
        switch (permission) {
            case PUSH_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT < 33) return STATE_NOT_NEEDED;
                name = Manifest.permission.POST_NOTIFICATIONS;
                break;
            case CALL_LOG:
                name = Manifest.permission.READ_CALL_LOG;
                break;
            default:
                return STATE_NOT_NEEDED;
        }
        return context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED ? STATE_GRANTED : STATE_NOT_ASKED;
    }

    @Override
    public void request(Permission permission, Runnable onGranted, PermissionDeniedConsumer onDenied, PermissionCancelListener onCancelled) {
        int state = getState(permission);
        if (state == STATE_GRANTED || state == STATE_NOT_NEEDED) {
            onGranted.run();
        } else {
            // Without an activity in front no system dialog can be shown: the grant is missing.
            onDenied.accept(permission);
        }
    }
}
