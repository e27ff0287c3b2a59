package app.dispatch3;

import app.comms.UrlSource;

/** The fixed list of server addresses that CommClient.start hands the dialer. */
public final class UrlList implements UrlSource {
    public final String[] urls;

    public UrlList(String[] urls) {
        this.urls = urls;
    }
}
