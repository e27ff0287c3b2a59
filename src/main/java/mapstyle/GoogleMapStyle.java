package mapstyle;

import platform.MapStyleLoader;

/** The map's style, loaded by its loader. */
public final class GoogleMapStyle {
    public final MapStyleLoader loader;

    public GoogleMapStyle(MapStyleLoader loader) {
        this.loader = loader;
    }
}
