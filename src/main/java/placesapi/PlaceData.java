package placesapi;

/** One place as the device's places service gives it: its id, name, address text and coordinates. */
public final class PlaceData {
    public final String id;
    public final String name;
    public final String address;
    public final double latitude;
    public final double longitude;

    public PlaceData(String id, String name, String address, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
