package go;

/** What app.tilecache.ServiceFactory's default kind hands to the network client it builds. */
public interface NetworkProvider {
}
