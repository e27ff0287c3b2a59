package platform;

import android.content.Context;

/** The device's network state, read through the given context's connectivity service. */
public final class NetworkState {
    public final Context context;

    public NetworkState(Context context) {
        this.context = context;
    }
}
