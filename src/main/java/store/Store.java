package store;

/** A store: holds the current state and takes the actions that change it. */
public interface Store<S, A> {
    S getState();

    void dispatch(A action);
}
