package platform;

import android.content.Context;

/** Loads the map's style from the app's resources through the given context. */
public final class MapStyleLoader {
    public final Context context;

    public MapStyleLoader(Context context) {
        this.context = context;
    }
}
