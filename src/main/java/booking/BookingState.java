package booking;

/** A booking's state as a stream hands it on: its payload, null while there is none (MultiplexCallback 14, 15, 17 make it an Optional). */
public final class BookingState {
    public final Object payload;

    public BookingState(Object payload) {
        this.payload = payload;
    }
}
