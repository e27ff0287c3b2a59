package campaigns;

/** How often an in-app message may be shown: at most limit times per time to live, counted under key. */
public final class RateLimit {
    private final String key;
    public final long limit;
    public final long timeToLiveMs;

    public RateLimit(String key, long limit, long timeToLiveMs) {
        this.key = key;
        this.limit = limit;
        this.timeToLiveMs = timeToLiveMs;
    }

    public String getKey() {
        return key;
    }

    /** How long a counter of this limit lives, in milliseconds. */
    public long ttl() {
        return timeToLiveMs;
    }
}
