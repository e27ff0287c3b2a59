/*
 * Tests both directions of CryptoProvider. encrypt seals a string with an RSA public key given as
 * Base64, and decrypting with the matching private key under RSA/ECB/PKCS1Padding recovers it.
 * transform opens AES-GCM data sealed under the key that getName encodes, and fails when given a
 * different IV.
 */
package crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class CryptoProviderTest {
    final CryptoProvider provider = new CryptoProvider();

    @Test
    public void cvvSealedWithTheServersPublicKeyOpensWithItsPrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // Flag 0 is Base64.DEFAULT, so the encoded X.509 key string may contain line breaks.
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), 0);

        String sealed = provider.encrypt("123", publicKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] opened = cipher.doFinal(Base64.decode(sealed, 0));
        assertEquals("123", new String(opened, StandardCharsets.UTF_8));
    }

    @Test
    public void transformOpensWhatItsNamedKeySealedAndRejectsAnotherIv() throws Exception {
        // The string from getName decodes to the raw AES key bytes, which this test uses to seal
        // data for transform.
        byte[] key = Base64.decode(provider.getName(), 0);
        byte[] iv = new byte[12];
        // A 12-byte IV with a non-zero first byte, so it differs from the all-zero IV tried below.
        iv[0] = 7;
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        // In GCM with a 128-bit tag, the tag is appended to the ciphertext that transform must
        // verify.
        byte[] sealed = cipher.doFinal("card 4111".getBytes(StandardCharsets.UTF_8));

        assertArrayEquals("card 4111".getBytes(StandardCharsets.UTF_8), provider.transform(sealed, iv));
        // With the wrong IV the GCM tag check fails, which surfaces from transform as a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> provider.transform(sealed, new byte[12]));
    }
}
