package app.updates;

/**
 * One update of the app's state. UpdateDispatcher pushes it to its updates stream only when it
 * changed; DispatchingConsumer kind 3 pushes it into a BehaviorSubject.
 */
public final class Update {
    public final boolean changed;

    public Update(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }
}
