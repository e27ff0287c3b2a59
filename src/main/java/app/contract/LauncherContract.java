package app.contract;

/** What the launch flow tells its view. */
public interface LauncherContract {
    enum Event {
        /** Explain a permission before asking for it (payload: app.dialog.PrePermissionDialog.Args). */
        SHOW_PRE_PERMISSION_DIALOG
    }
}
