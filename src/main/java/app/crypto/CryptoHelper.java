/*
 * Declares a named helper that encrypts strings and transforms byte arrays.
 */
package app.crypto;

public interface CryptoHelper {

  String encrypt(final String text, final String password);

  byte[] transform(final byte[] data, final byte[] seed);

  String getName();
}
