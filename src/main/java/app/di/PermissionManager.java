package app.di;

import app.startup.PermissionCancelListener;
import app.startup.PermissionDeniedConsumer;

/**
 * Runtime permissions the launch flow asks for. getState answers one of the STATE_ codes; 1
 * (granted) and 4 (not needed here) mean no request is needed.
 */
public interface PermissionManager {
    int STATE_GRANTED = 1;
    int STATE_NOT_ASKED = 2;
    int STATE_DENIED = 3;
    int STATE_NOT_NEEDED = 4;

    enum Permission {
        PUSH_NOTIFICATIONS, APP_TRACKING_TRANSPARENCY, CALL_LOG
    }

    int getState(Permission permission);

    /** Asks for permission: onGranted runs when it is (or already was) granted. */
    void request(Permission permission, Runnable onGranted, PermissionDeniedConsumer onDenied, PermissionCancelListener onCancelled);
}
