package security;

/** Keeps a key derived from the signed-in passenger's phone (no storage: nothing is kept). */
public final class PhoneKeyWriter {
    /** Where the key is kept. */
    public interface Storage {
        void put(String key, String value);
    }

    public final Storage storage;

    public PhoneKeyWriter(Storage storage) {
        this.storage = storage;
    }
}
