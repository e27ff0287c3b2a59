package app.task;

/**
 * Marker value: a background task has run. Consumers cast to it and take its arrival as the
 * signal (MultiFunction kind 5 completes on it).
 */
public enum TaskEvent {
    INSTANCE
}
