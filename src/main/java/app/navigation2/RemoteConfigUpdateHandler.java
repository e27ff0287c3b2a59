/*
 * Handles push messages that BaseApplication registers under the "remote_config_update" tag by
 * refreshing the remote config, ignoring the message contents.
 */
package app.navigation2;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigUpdateHandler implements Function1<RemoteMessage, Unit> {
    @Override
    public final Unit invoke(RemoteMessage remoteMessage) {
        BaseApplication.refreshRemoteConfig();
        return Unit.INSTANCE;
    }
}
