package status;

/** A change of the client's status, told by its code (app.concurrent.MultiplexCallback kind 18 passes 128 and 256). */
public final class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
