package activity;

/** A step of an activity's life, as the app's activities report it (paired with the activity, MultiplexCallback 19). */
public enum ActivityEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
