package digests;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Supplier;

/**
 * Makes the message digest a hash is computed with, picked by kind. 14: SHA-256 (the stored
 * phone key is a prefix of its hex digest).
 */
public final class DigestFactory implements Supplier<MessageDigest> {
    public final int kind;

    public DigestFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public MessageDigest get() {
        if (kind != 14) {
            throw new IllegalStateException("DigestFactory kind " + kind + " is not a digest");
        }
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
