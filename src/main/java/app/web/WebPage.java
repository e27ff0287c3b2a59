package app.web;

/** A page for the web screen: its address and, when known, its title (null: the page's own). */
public final class WebPage {
    public final String url;
    public final String title;

    public WebPage(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
