package update;

/** Whether an app update must be installed before the app can be used, or may wait. */
public enum UpdateType {
    REQUIRED,
    OPTIONAL
}
