package network;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.UnknownHostException;

/** Tells the errors of a missing or broken connection from the others (those are not worth logging). */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    /** True when the error, or one of its causes, is a connection failure or a timeout. */
    public static boolean isConnectivityError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof UnknownHostException || t instanceof ConnectException
                    || t instanceof NoRouteToHostException || t instanceof SocketException
                    || t instanceof InterruptedIOException) {
                return true;
            }
        }
        return false;
    }
}
