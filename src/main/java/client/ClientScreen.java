package client;

/** The client's screen; CODE is its request code (its text input gives a TextEvent.Input). */
public final class ClientScreen {
    public static final int CODE = 1;

    private ClientScreen() {
    }
}
