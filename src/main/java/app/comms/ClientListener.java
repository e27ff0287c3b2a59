package app.comms;

/**
 * What ServerDialer reports its callers' progress to (CommClient.ClientHandle); the events arrive
 * as StateRunnable and DialRunnable posted with it.
 */
public interface ClientListener {
}
