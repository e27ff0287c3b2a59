package common;

/**
 * Checks for the component wiring, and the server addresses the app starts with.
 */
public final class Util {
    /**
     * The backend's base addresses: the comma-separated "taxi.server.urls" setting (a system
     * property), else the server on this machine.
     */
    public static final String[] DEFAULT_URLS =
            System.getProperty("taxi.server.urls", "http://localhost:8080").split(",");

    private Util() {
    }

    /** A component accessor may not hand out null. */
    public static <T> T requireFromComponent(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /** A module's provider method may not hand out null. */
    public static <T> T requireFromModule(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
