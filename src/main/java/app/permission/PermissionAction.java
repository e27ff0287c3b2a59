package app.permission;

import app.di.PermissionManager.Permission;

/** What the pre-permission dialog's button does, for which permission. */
public final class PermissionAction {
    public enum Type {
        REQUEST_PERMISSIONS
    }

    public final Type type;
    public final Permission permission;

    public PermissionAction(Type type, Permission permission) {
        this.type = type;
        this.permission = permission;
    }
}
