package provider;

/** A session made by SessionProvider, with the configuration it was made with. */
public final class Session {
    public final Object config;

    public Session(Object config) {
        this.config = config;
    }
}
