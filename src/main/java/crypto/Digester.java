package crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.Supplier;

/**
 * Hashes bytes with a message digest that its factory makes anew for each call (a digest keeps
 * state between updates, so none is shared). CHARSET is the encoding its callers turn text into
 * bytes with before hashing (app.dispatch5.TaskDispatcher kind 2: the phone key).
 */
public final class Digester {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final Supplier<? extends MessageDigest> factory;

    public Digester(Supplier<? extends MessageDigest> factory) {
        this.factory = factory;
    }

    public byte[] digest(byte[] data) {
        MessageDigest digest = factory.get();
        digest.reset();
        return digest.digest(data);
    }
}
