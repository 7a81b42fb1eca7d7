package dev.calsator.photok.model.io;

import android.content.Context;

import dev.calsator.photok.security.EncryptionManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The encrypted photo files in the app's private storage. Everything written goes through the
 * EncryptionManager this storage was built with.
 */
public class PhotoStorage {
  private static final int BUFFER_SIZE = 8192;

  private final EncryptionManager encryptionManager;

  public PhotoStorage(EncryptionManager encryptionManager) {
    this.encryptionManager = encryptionManager;
  }

  public File getFile(Context context, String internalFileName) {
    return new File(context.getFilesDir(), internalFileName);
  }

  /**
   * Encrypts source into the named file. Returns the number of plain bytes written, or -1 when it
   * failed, in which case no file is left behind.
   */
  public long writePhoto(Context context, String internalFileName, InputStream source) {
    File file = getFile(context, internalFileName);
    try (OutputStream output = encryptionManager.createCipherOutputStream(new FileOutputStream(file))) {
      return copy(source, output);
    } catch (IOException | RuntimeException e) {
      file.delete();
      return -1;
    }
  }

  /** The decrypted content of the named file. */
  public InputStream readPhoto(Context context, String internalFileName) throws IOException {
    return encryptionManager.createCipherInputStream(
        new FileInputStream(getFile(context, internalFileName)));
  }

  public boolean deletePhoto(Context context, String internalFileName) {
    File file = getFile(context, internalFileName);
    return !file.exists() || file.delete();
  }

  public static long copy(InputStream input, OutputStream output) throws IOException {
    byte[] buffer = new byte[BUFFER_SIZE];
    long total = 0;
    int read;
    while ((read = input.read(buffer)) != -1) {
      output.write(buffer, 0, read);
      total += read;
    }
    return total;
  }
}
