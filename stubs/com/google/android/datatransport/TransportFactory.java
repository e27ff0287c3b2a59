// Stand-in for Google's datatransport TransportFactory: the sender of Firebase's own telemetry.
// Nothing is sent from this machine, so it carries no transports.
package com.google.android.datatransport;

public final class TransportFactory {
}
