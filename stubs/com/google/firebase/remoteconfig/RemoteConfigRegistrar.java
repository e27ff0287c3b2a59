// Stand-in for Firebase Remote Config's RemoteConfigRegistrar: a(executorKey, container) makes the
// remote config component; here one stand-in component for the process (see
// RemoteConfigComponent).
package com.google.firebase.remoteconfig;

public final class RemoteConfigRegistrar {
    private static final RemoteConfigComponent COMPONENT = new RemoteConfigComponent();

    private RemoteConfigRegistrar() {
    }

    public static RemoteConfigComponent a(Object blockingExecutorKey, Object container) {
        return COMPONENT;
    }
}
