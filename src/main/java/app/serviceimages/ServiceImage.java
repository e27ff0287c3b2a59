package app.serviceimages;

/** The image that the service screen shows for a service: where it is loaded from. */
public final class ServiceImage {
    public final String url;

    public ServiceImage(String url) {
        this.url = url;
    }
}
