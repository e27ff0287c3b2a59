package browser;

/**
 * A page for the in-app web browser: the address to open and, for a form post, the body to send
 * (null opens the address with a plain GET).
 */
public final class BrowserRequest {
    public final String url;
    public final byte[] postData;

    public BrowserRequest(String url, byte[] postData) {
        this.url = url;
        this.postData = postData;
    }
}
