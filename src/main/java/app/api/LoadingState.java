package app.api;

/** Whether something is being loaded (the order details screen shows its progress by it). */
public final class LoadingState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }
}
