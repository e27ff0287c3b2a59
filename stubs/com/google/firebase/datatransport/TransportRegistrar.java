// Stand-in for Firebase's TransportRegistrar: a(container) makes the telemetry TransportFactory
// component; here one stand-in factory for the process, which sends nothing.
package com.google.firebase.datatransport;

import com.google.android.datatransport.TransportFactory;

public final class TransportRegistrar {
    private static final TransportFactory FACTORY = new TransportFactory();

    private TransportRegistrar() {
    }

    public static TransportFactory a(Object container) {
        return FACTORY;
    }
}
