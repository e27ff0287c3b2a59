package kg;

/** A failure that a flow is told of (app.dispatch.TaggedDispatcher kind 22): the error itself. */
public final class ErrorEvent {
    public final Throwable error;

    public ErrorEvent(Throwable error) {
        this.error = error;
    }
}
