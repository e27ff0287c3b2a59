package app.permission;

/** The permissions the app explains in a dialog before it asks for them. */
public final class Permissions {
    private Permissions() {
    }

    /** Which permission a dialog is for. */
    public enum Type {
        LOCATION
    }
}
