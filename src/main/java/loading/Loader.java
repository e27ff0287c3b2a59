package loading;

/** A loader whose busy state its load's end clears (app.payment.ActionRunnable's default branch). */
public final class Loader extends BaseLoader {
}
