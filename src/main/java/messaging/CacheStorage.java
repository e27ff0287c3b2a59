package messaging;

import campaigns.FetchResponse;

/** Where the last fetched campaigns are kept between fetches. */
public final class CacheStorage {
    private FetchResponse stored;

    public synchronized void write(FetchResponse response) {
        stored = response;
    }

    /** The response written last; null before any. */
    public synchronized FetchResponse read() {
        return stored;
    }
}
