package booking;

/** What a booking step gave back: its payload (MultiplexCallback 16 passes it on). */
public final class BookingResult {
    public final Object payload;

    public BookingResult(Object payload) {
        this.payload = payload;
    }
}
