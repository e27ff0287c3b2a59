/*
 * Wraps the platform ciphers to Base64-encode the supplied secret key, RSA-encrypt a string to a
 * Base64 public key and AES-GCM decrypt bytes. Every failure is rethrown as a RuntimeException
 * holding the cause.
 */
package crypto;

import android.util.Base64;

import app.comms.EventSupplier;
import app.crypto.CryptoHelper;
import app.geo.util.MemoizedSupplier;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class CryptoProvider
   implements CryptoHelper
{
   public static final Charset UTF8 = StandardCharsets.UTF_8;

   /**
    * getName and transform both read their key from this supplier; transform needs an AES key, or
    * init throws inside the wrapped block.
    */
   public final MemoizedSupplier keyHolder = new MemoizedSupplier<>(new EventSupplier(19));

   @Override
   public final String getName()
   {
      return Base64.encodeToString(((SecretKey) keyHolder.get()).getEncoded(), 0);
   }

   @Override
   public final String encrypt(final String data, final String publicKeyBase64)
   {
      try
      {
         final var rawKey = Base64.decode(publicKeyBase64.getBytes(UTF8), 0);
         final var publicKeySpec = new X509EncodedKeySpec(rawKey);
         final var keyFactory = KeyFactory.getInstance("RSA");
         final var publicKey = keyFactory.generatePublic(publicKeySpec);
         // PKCS#1 v1.5 padding caps the input: with a 2048-bit key at most 256 - 11 = 245 UTF-8
         // bytes fit, and longer data makes doFinal throw.
         final var cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
         cipher.init(Cipher.ENCRYPT_MODE, publicKey);
         final var cipherData = cipher.doFinal(data.getBytes(UTF8));
         return Base64.encodeToString(cipherData, 0);
      }
      catch (final Exception ex)
      {
         throw new RuntimeException("Encryption exception", ex);
      }
   }

   @Override
   public final byte[] transform(final byte[] data, final byte[] iv)
   {
      try
      {
         final var cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // doFinal checks the 128-bit tag, so a wrong key, wrong IV or altered data fails there
         // instead of returning bytes.
         cipher.init(Cipher.DECRYPT_MODE, (Key) keyHolder.get(), new GCMParameterSpec(128, iv));
         return cipher.doFinal(data);
      }
      catch (final Exception ex)
      {
         throw new RuntimeException("Decryption with AES exception", ex);
      }
   }
}
