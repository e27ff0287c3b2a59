package qg;

/** A point of the map's camera (maps.listener.MapEventListener.onCameraChanged): its latitude and longitude. */
public final class MapPoint {
    public final double latitude;
    public final double longitude;

    public MapPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
