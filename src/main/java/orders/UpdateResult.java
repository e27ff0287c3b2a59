package orders;

/** The server's answer to an order update: whether the order was updated. */
public final class UpdateResult {
    public final boolean success;

    public UpdateResult(boolean success) {
        this.success = success;
    }
}
