package maps;

import android.content.Context;

/**
 * The map API on the platform's map (Google Maps, a plain stand-in in stubs/) for the application
 * context: ExtraServiceSupplier kind 6 supplies it beside the map style (mapstyle.GoogleMapStyle).
 */
public final class GoogleMapApiImpl {
    public final Context context;

    public GoogleMapApiImpl(Context context) {
        this.context = context;
    }
}
