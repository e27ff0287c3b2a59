package polling;

/**
 * One polling of the server that a Poller runs (TaskDispatcher kind 22): the poller's answers are
 * reported under it. Its callers read no field of it.
 */
public final class PollRequest {
}
