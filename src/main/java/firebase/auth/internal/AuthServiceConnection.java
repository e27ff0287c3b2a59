package firebase.auth.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import apicall.ConnectionFailedListener;
import apicommon.ClientSettings;

/**
 * The auth client bound to the remote auth service: it binds when built, and the calls run on the
 * service once it is connected.
 */
public final class AuthServiceConnection implements AuthServiceClient, ServiceConnection {
    public static final String SERVICE_ACTION = "com.google.firebase.auth.api.gms.service.START";

    public final Context context;
    public final Looper looper;
    public final ApiKeyOptions options;
    public volatile IFirebaseAuthService service;

    public AuthServiceConnection(Context context, Looper looper, ClientSettings settings, ApiKeyOptions options,
                                 ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
        this.context = context;
        this.looper = looper;
        this.options = options;
        Intent intent = new Intent(SERVICE_ACTION).setPackage("com.google.android.gms");
        context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = new FirebaseAuthServiceProxy(binder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /** Throws while the service is not connected, so the call fails instead of waiting. */
    @Override
    public final IFirebaseAuthService getService() {
        IFirebaseAuthService current = service;
        if (current == null) {
            throw new IllegalStateException("The auth service is not connected");
        }
        return current;
    }
}
