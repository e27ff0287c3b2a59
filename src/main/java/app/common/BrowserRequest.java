package app.common;

/** A link to open: its address, its title, and whether it opens in the system browser. */
public class BrowserRequest {
    public final String url;
    public final String title;
    public final boolean external;

    public BrowserRequest(String url, String title, boolean external) {
        this.url = url;
        this.title = title;
        this.external = external;
    }

    /** The body to post to the page; null: the page is loaded plainly. */
    public byte[] postData() {
        return null;
    }
}
