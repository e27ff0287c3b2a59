package app.dialog;

import app.di.PermissionManager.Permission;
import app.permission.PermissionAction;

/** The dialog that explains a permission before the system asks for it. */
public final class PrePermissionDialog {
    private PrePermissionDialog() {
    }

    /** What the dialog shows: the permission and the action of its button. */
    public static final class Args {
        public final Permission permission;
        public final PermissionAction action;

        public Args(Permission permission, PermissionAction action) {
            this.permission = permission;
            this.action = action;
        }
    }
}
