package data;

/**
 * Settings fetched from the server, read one key at a time; read gives null for a key that was not
 * sent.
 */
public interface KeyValueReader {

    String read(String key);
}
