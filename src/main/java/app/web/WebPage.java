package app.web;

/**
 * A page for the web screen: its address, when known its title (null: the page's own), and the
 * body to post to it (a delivery hand-off's customer data; null loads the address plainly).
 */
public final class WebPage {
    public final String url;
    public final String title;
    public final byte[] postData;

    public WebPage(String url, String title) {
        this(url, title, null);
    }

    public WebPage(String url, String title, byte[] postData) {
        this.url = url;
        this.title = title;
        this.postData = postData;
    }
}
