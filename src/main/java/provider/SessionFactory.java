package provider;

/**
 * Makes sessions with the configuration it holds: SessionProvider builds each new Session from
 * the config as it is at that moment, so a changed config applies to the sessions made after.
 */
public final class SessionFactory {
    public volatile Object config;

    public SessionFactory(Object config) {
        this.config = config;
    }
}
