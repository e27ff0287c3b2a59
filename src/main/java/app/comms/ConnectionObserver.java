package app.comms;

/** Told how CommClient's connection to the server goes. */
public interface ConnectionObserver {
    void onConnected();

    void onDisconnected();

    /** The next dial starts in delayMillis. */
    void onNextDial(long delayMillis);
}
