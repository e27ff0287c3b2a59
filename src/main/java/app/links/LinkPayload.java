package app.links;

/** The page an in-app link screen opens: its address and title. */
public final class LinkPayload {
    public final String url;
    public final String title;

    public LinkPayload(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
