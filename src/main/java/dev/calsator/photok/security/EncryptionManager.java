/*
 * Turns the password into an AES key held in memory, and wraps streams so they encrypt or decrypt
 * with AES-CBC and PKCS5 padding. Streams can only be made between initialize and reset; at other
 * times createCipher throws IOException. Separately, the static methods make and check the stored
 * "salt$hash" form of a password with PBKDF2.
 */
package dev.calsator.photok.security;

import android.util.Base64;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the key derived from the password while the safe is unlocked, and encrypts and decrypts
 * streams with it. Each encrypted stream starts with its own random IV.
 */
public class EncryptionManager {
  private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
  private static final String HASH_ALGORITHM = "PBKDF2WithHmacSHA256";
  private static final int HASH_ITERATIONS = 10000;
  private static final int IV_LENGTH = 16;
  private static final int MIN_PASSWORD_LENGTH = 6;
  private static final SecureRandom RANDOM = new SecureRandom();

  /**
   * Volatile so that a reset on one thread is seen by the others; createCipher reads it only once.
   */
  private volatile SecretKeySpec key;

  /** Derives the key from the password; the manager is ready afterwards. */
  public boolean initialize(String password) {
    try {
      // The key is the SHA-256 digest of the UTF-8 password, 32 bytes, so AES-256. The same
      // password always gives the same key, so files written in an earlier session can be read
      // again.
      byte[] digest = MessageDigest.getInstance("SHA-256")
          .digest(password.getBytes(StandardCharsets.UTF_8));
      key = new SecretKeySpec(digest, "AES");
    } catch (GeneralSecurityException e) {
      key = null;
    }
    return isReady();
  }

  public boolean isReady() {
    return key != null;
  }

  /** Forgets the key. */
  public void reset() {
    key = null;
  }

  public InputStream createCipherInputStream(InputStream input) throws IOException {
    byte[] iv = new byte[IV_LENGTH];
    // readFully takes exactly the 16 IV bytes and throws EOFException on a shorter file. For
    // example, 100 plain bytes are padded to 112 cipher bytes, so the file is 128 bytes long.
    new DataInputStream(input).readFully(iv);
    return new CipherInputStream(input, createCipher(Cipher.DECRYPT_MODE, iv));
  }

  public OutputStream createCipherOutputStream(OutputStream output) throws IOException {
    byte[] iv = new byte[IV_LENGTH];
    RANDOM.nextBytes(iv);
    // The cipher is made before the IV is written, so a manager that is not ready throws before
    // any byte reaches the output.
    Cipher cipher = createCipher(Cipher.ENCRYPT_MODE, iv);
    output.write(iv);
    return new CipherOutputStream(output, cipher);
  }

  private Cipher createCipher(int mode, byte[] iv) throws IOException {
    // A local copy, so a reset on another thread between the check and init cannot leave a null
    // key.
    SecretKeySpec current = key;
    if (current == null) {
      throw new IOException("EncryptionManager is not ready");
    }
    try {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(mode, current, new IvParameterSpec(iv));
      return cipher;
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  /** A password is valid when it has at least six characters. */
  public static boolean validatePassword(String password) {
    return password != null && password.length() >= MIN_PASSWORD_LENGTH;
  }

  /** Returns "salt$hash", both Base64, for storing in place of the password. */
  public static String hashPassword(String password) {
    byte[] salt = new byte[16];
    RANDOM.nextBytes(salt);
    // A 16-byte salt gives 24 Base64 characters and the 32-byte hash gives 44, so the result is 69
    // characters long.
    return encode(salt) + "$" + encode(pbkdf2(password, salt));
  }

  public static boolean checkPassword(String password, String storedHash) {
    if (password == null || storedHash == null || !storedHash.contains("$")) {
      return false;
    }
    // The limit of 2 splits at the first "$", which is safe because standard Base64 never produces
    // "$".
    String[] parts = storedHash.split("\\$", 2);
    byte[] salt = Base64.decode(parts[0], Base64.NO_WRAP);
    return MessageDigest.isEqual(pbkdf2(password, salt), Base64.decode(parts[1], Base64.NO_WRAP));
  }

  private static byte[] pbkdf2(String password, byte[] salt) {
    try {
      // 256 bits of output, giving a 32-byte hash.
      PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, HASH_ITERATIONS, 256);
      return SecretKeyFactory.getInstance(HASH_ALGORITHM).generateSecret(spec).getEncoded();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }
}
