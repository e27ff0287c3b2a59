package app.items;

/** An event of a list item: the row's host and the signal it sent. */
public final class ItemEvent<THost, TSignal> {
    public final THost host;
    public final TSignal signal;

    public ItemEvent(THost host, TSignal signal) {
        this.host = host;
        this.signal = signal;
    }
}
