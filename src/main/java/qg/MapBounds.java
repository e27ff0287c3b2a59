package qg;

/** The part of the map that the camera shows (maps.listener.MapEventListener.onCameraChanged): its south-west and north-east corners. */
public final class MapBounds {
    public final MapPoint southWest;
    public final MapPoint northEast;

    public MapBounds(MapPoint southWest, MapPoint northEast) {
        this.southWest = southWest;
        this.northEast = northEast;
    }
}
