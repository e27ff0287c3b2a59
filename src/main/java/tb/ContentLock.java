package tb;

/** Content that is shown only once it is unlocked; app.comms.ValueMapper kind 14 takes the content out of its envelope. */
public interface ContentLock {

    /** What a lock holds. */
    interface Content {
    }
}
