// Stand-in for Firebase Remote Config's RemoteConfigComponent, the component its registrar makes.
// The app keeps and refreshes its remote settings itself (app.module.RemoteConfig); this one
// fetches nothing.
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
}
