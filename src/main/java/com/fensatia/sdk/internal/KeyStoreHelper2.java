/*
 * Supplies one secret key that is kept in a static cache. getOrCreateKey loads a KeyStore through
 * loadKeyStore and asks hasKeyAlias whether an entry exists; it then reads that entry's key or
 * falls back to createKey, and stores the result in cachedKey. Every keystore type, alias,
 * algorithm, provider, block mode and padding name is produced at call time by decodeString, which
 * reads the keyChars and keyChar tables, while decodeBytes builds method names from keyBytes. The
 * static initializer fills those tables before its own decodeString calls. Most calls rewrite the
 * static counters stateA and stateB modulo 128, and several branches depend on their parity.
 */
package com.fensatia.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public abstract class KeyStoreHelper2 {
    public static int cycle;
    public static int phase;

  public static int stateB = 0;
  /**
   * Table stepped through by decodeBytes, which subtracts successive entries to build each output
   * byte.
   */
  public static byte[] keyBytes;
  /**
   * Passed through the reflectively loaded mapping method in decodeString; the result is the grid
   * width used to turn a row and column into a keyMapping index.
   */
  public static char keyChar;
  /**
   * Source table for decodeString; its entries are mapped into a fresh array there, so this array
   * itself is not modified by decoding.
   */
  public static char[] keyChars;
  /**
   * Filled by getOrCreateKey on its first pass that reaches the assignment; once it is set, later
   * calls return it without opening the keystore.
   */
  public static SecretKey cachedKey;
  public static int stateA;

  static {
    // Both tables must be assigned before the decodeString calls below, because decodeString reads
    // keyChars and keyChar on every call.
    initKeyBytes();
    stateB = 0;
    stateA = 1;
    initKeyChars();
    Object[] decoded = new Object[1];
    // The decoded strings are interned and the results discarded. TextUtils.lastIndexOf on an
    // empty string finds nothing and returns -1, so the length passed here is 18.
    decodeString((byte) (111 - KeyEvent.getDeadChar(0, 0)), TextUtils.lastIndexOf("", '0', 0) + 19, "", decoded);
    ((String) decoded[0]).intern();
    Object[] decodedSecond = new Object[1];
    decodeString((byte) (47 - android.os.Process.getGidForName("")), 15 - (ViewConfiguration.getLongPressTimeout() >> 16), "", decodedSecond);
    ((String) decodedSecond[0]).intern();
    // Keeps stateA in 0 to 127; its parity selects the branch that follows.
    int i = (stateB + 3) % 128;
    stateA = i;
    if (i % 2 == 0) {
      throw null;
    }
  }

  /**
   * Generates a new 256-bit key for encryption and decryption through KeyGenerator, taking the
   * algorithm, provider, alias, block mode and padding from decodeString results; it neither
   * consults cachedKey nor checks whether the alias already exists.
   */
  public static SecretKey createKey() {
    SecretKey key;
    try {
      Object[] arrobject2 = new Object[1];
      decodeString((byte) (100 - TextUtils.indexOf("", '0')), 
      2 - TextUtils.indexOf("", '0', 0), "", arrobject2);
      String algorithm = ((String) arrobject2[0]).intern();

      Object[] arrobject3 = new Object[1];      
      decodeString((byte) (49 + ImageFormat.getBitsPerPixel(0)), 
      15 + View.MeasureSpec.makeMeasureSpec(0, 0), "", arrobject3);
      // KeyGenerator.getInstance with a provider name throws NoSuchProviderException when that
      // provider is not installed; this is caught below along with the other checked exceptions.
      KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, ((String) arrobject3[0]).intern());

      Object[] arrobject4 = new Object[1];
      decodeString((byte) (111 - TextUtils.getCapsMode("", 0, 0)),
      (ViewConfiguration.getJumpTapTimeout() >> 16) + 18, "", arrobject4);
      String aliasName = ((String) arrobject4[0]).intern();
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
              aliasName,
              KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(256);

      // convertQuartSecToDecDegrees(0) is zero, so its sign term is 0 and the block mode name is
      // decoded with length 3.
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      Object[] arrobject5 = new Object[1];
      decodeString((byte) (Color.green(0) + 69),
      (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)) + 3, "", arrobject5);
      builder = builder.setBlockModes(((String) arrobject5[0]).intern());

      // Elapsed time since boot is positive on a running device, so the sign term is 1 and the
      // padding name is decoded with length 9.
      long elapsedNanos = SystemClock.elapsedRealtimeNanos();
      Object[] arrobject6 = new Object[1];
      decodeString((byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 68),
      10 - (elapsedNanos < 0L ? -1 : (elapsedNanos == 0L ? 0 : 1)), "", arrobject6);

      // The finished spec must reach init before generateKey is called; the padding is set on the
      // same builder just before build.
      keyGenerator.init(builder.setEncryptionPaddings(((String) arrobject6[0]).intern()).build());
      key = keyGenerator.generateKey();
    }
    catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
      // Checked setup failures become unchecked, so callers such as getOrCreateKey need no catch
      // clause for them.
      throw new RuntimeException(e);
    }
    // stateB is refreshed from stateA only after a key has been generated.
    stateB = (stateA + 115) % 128;
    return key;
  }
  // Decodes an obfuscated string into result[0]; failures from the reflective lookups are rethrown unwrapped.
  public static void decodeString(byte maskKey, int length, String stringKey, Object[] result) {
    try {
      // Characters at positions 0 to length-1 of stringKey are read below, so stringKey is
      // expected to hold at least length characters.
      char[] encodedChars = stringKey.toCharArray();
      // One DecodeState carries the pair index, the two current characters and their rows and
      // columns. The same object is passed many times to the reflective helpers, and this method
      // reads the row and column fields after those calls without setting them, except for the
      // same-row rotation.
      DecodeState tempHolder = new DecodeState();
      char[] keyMapping = keyChars;
      Throwable failure;
      // Any failure breaks out of this block with failure set, skipping the output step, so
      // result[0] is left untouched.
      decode: {
        if (keyMapping != null) {
          int count = keyMapping.length;
          char[] mappedKeys = new char[count];
          
          // Each key character is mapped through the same reflectively loaded static method, which
          // takes an int and returns a Character.
          for (int i = 0; i < count; i++) {
            char currentChar = keyMapping[i];
            char mappedChar;
            try {
              Object[] parameters = new Object[1];
              parameters[0] = (int)currentChar;
              // The Method is cached in ReflectionCache under a fixed key that is shared with the
              // keyChar lookup, so once stored it is reused without loading the class again.
              Method method = (Method)ReflectionCache.cache.get(871081945);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                float minVolume = AudioTrack.getMinVolume();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class)ReflectionCache.loadClass(
                          (char)(minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)),
                          49 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)),
                          57 - (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)))).getMethod("", new Class[] { int.class });
                ReflectionCache.cache.put(871081945, method);
              }
              mappedChar = (Character)method.invoke(null, parameters);
            } catch (Throwable th) {
              failure = th;
              break decode;
            }
            mappedKeys[i] = mappedChar;
          }
          // From here keyMapping refers to the mapped copy, and all index arithmetic below reads
          // from it.
          keyMapping = mappedKeys;
        }
        char decodedKey;
        try {
          Object[] arrobject = new Object[1];
          arrobject[0] = (int)keyChar;
          Method method = (Method)ReflectionCache.cache.get(871081945);
          if (method == null) {        
            method = ((Class)ReflectionCache.loadClass(
                  (char)Color.blue(0), 49 + KeyEvent.keyCodeFromString(""), 57 + View.getDefaultSize(0, 0))).getMethod("", new Class[] { int.class });
            ReflectionCache.cache.put(871081945, method);
          }
          // decodedKey acts as the number of columns: an index is row times decodedKey plus
          // column, so with decodedKey 5, row 2 and column 3 address entry 13.
          decodedKey = (Character)method.invoke(null, arrobject);
        } catch (Throwable th) {
          failure = th;
          break decode;
        }
        
        char[] decryptedData = new char[length];
        
        // An odd trailing char is only shifted by the mask; the rest is decoded in pairs.
        int pairedLength;
        if (length % 2 != 0) {
          // For length 7, pairedLength is 6 and only index 6 is handled here.
          pairedLength = length - 1;
          decryptedData[pairedLength] = (char)(encodedChars[pairedLength] - maskKey);
        } else {
          pairedLength = length;
        }
        // Pairs are walked two characters at a time; when fewer than two characters are paired,
        // the loop is skipped.
        if (pairedLength > 1) {
          tempHolder.index = 0;
          while (tempHolder.index < pairedLength) {
            
            tempHolder.firstChar = encodedChars[tempHolder.index];
            tempHolder.secondChar = encodedChars[tempHolder.index + 1];
            // A pair of identical characters is only shifted by maskKey and never touches
            // keyMapping.
            if (tempHolder.firstChar == tempHolder.secondChar) {
              decryptedData[tempHolder.index] = (char)(tempHolder.firstChar - maskKey);
              decryptedData[tempHolder.index + 1] = (char)(tempHolder.secondChar - maskKey);
            } else {
              int column;
              try {
                Object[] parameters2 = new Object[13];
                parameters2[0] = tempHolder;
                parameters2[1] = tempHolder;
                parameters2[2] = (int)decodedKey;
                parameters2[3] = tempHolder;
                parameters2[4] = tempHolder;
                parameters2[5] = (int)decodedKey;
                parameters2[6] = tempHolder;
                parameters2[7] = tempHolder;
                parameters2[8] = (int)decodedKey;
                parameters2[9] = tempHolder;
                parameters2[10] = tempHolder;
                parameters2[11] = (int)decodedKey;
                parameters2[12] = tempHolder;
                // This helper receives the shared state and the grid width; the column it returns
                // decides which of the three decoding rules applies.
                Method method2 = (Method)ReflectionCache.cache.get(-1058994318);
                if (method2 == null) {
                  long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class decoderClass = (Class)ReflectionCache.loadClass(
                      (char)(-1 - (TextUtils.indexOf("", '0', 0, 0))),
                      (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1)) + 1700,
                      49 - (TextUtils.lastIndexOf("", '0', 0)));
                  byte zero = (byte) 0;
                  byte nameKey = zero;
                  Object[] nameResult = new Object[1];
                  decodeBytes(nameKey, nameKey, zero, nameResult);
                  method2 = decoderClass.getMethod((String) nameResult[0], 
                      new Class[] { Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, 
                      Object.class, int.class, Object.class, Object.class, int.class, Object.class });
                  ReflectionCache.cache.put(-1058994318, method2);
                } 
                column = (Integer)method2.invoke(null, parameters2);
              } catch (Throwable th) {
                failure = th;
                break decode;
              }
              // In this case the second index comes directly from the second row and column, while
              // the first comes from a further reflective helper.
              if (column == tempHolder.secondColumn) {
                int e2;
                try {
                  Object[] parameters3 = new Object[11];
                  parameters3[0] = tempHolder;
                  parameters3[1] = tempHolder;
                  parameters3[2] = (int)decodedKey;
                  parameters3[3] = (int)decodedKey;
                  parameters3[4] = tempHolder;
                  parameters3[5] = tempHolder;
                  parameters3[6] = (int)decodedKey;
                  parameters3[7] = (int)decodedKey;
                  parameters3[8] = tempHolder;
                  parameters3[9] = (int)decodedKey;
                  parameters3[10] = tempHolder;
                  Method method3 = (Method)ReflectionCache.cache.get(-1907402502);
                  if (method3 == null) {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    Class decoderClass = (Class)ReflectionCache.loadClass(
                                (char)(KeyEvent.getMaxKeyCode() >> 16),
                                (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 2474,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 45);
                    byte zero = (byte) 0;
                    byte nameKey = (byte) (zero + 1);
                    Object[] nameResult = new Object[1];
                    decodeBytes(nameKey, (byte) (nameKey - 1), zero, nameResult);
                    method3 = decoderClass.getMethod((String) nameResult[0],
                                new Class[] { Object.class, Object.class, int.class, 
                                int.class, Object.class, Object.class, int.class, 
                                int.class, Object.class, int.class, Object.class});
                    ReflectionCache.cache.put(-1907402502, method3);
                  } 
                  e2 = (Integer)method3.invoke(null, parameters3);
                } catch (Throwable th) {
                  failure = th;
                  break decode;
                }
                int e1 = tempHolder.secondRow * decodedKey + tempHolder.secondColumn;
                decryptedData[tempHolder.index] = keyMapping[e2];
                decryptedData[tempHolder.index + 1] = keyMapping[e1];
              } else if (tempHolder.firstRow == tempHolder.secondRow) {
                // Both columns are passed through BitOps.rotateIndex with the grid width,
                // overwriting the state's column fields before the indices are formed from the
                // unchanged rows.
                tempHolder.firstColumn = BitOps.rotateIndex(tempHolder.firstColumn, decodedKey, 1, decodedKey);
                tempHolder.secondColumn = BitOps.rotateIndex(tempHolder.secondColumn, decodedKey, 1, decodedKey);
                int e1 = tempHolder.firstRow * decodedKey + tempHolder.firstColumn;
                int e2 = tempHolder.secondRow * decodedKey + tempHolder.secondColumn;
                decryptedData[tempHolder.index] = keyMapping[e1];
                decryptedData[tempHolder.index + 1] = keyMapping[e2];
              } else {
                // Rows stay and columns are swapped: with width 5, a first cell at row 1 column 0
                // and a second at row 3 column 4, the indices are 9 and 15.
                int e1 = tempHolder.firstRow * decodedKey + tempHolder.secondColumn;
                int e2 = tempHolder.secondRow * decodedKey + tempHolder.firstColumn;
                decryptedData[tempHolder.index] = keyMapping[e1];
                decryptedData[tempHolder.index + 1] = keyMapping[e2];
              } 
            } 
            tempHolder.index += 2;
          } 
          
        } 
        // The XOR runs over every output character after all pair decoding is done, including the
        // odd trailing one and pairs handled by any rule.
        for (int i = 0; i < length; ++i)
        {
          decryptedData[i] = (char)(decryptedData[i] ^ 0x359A);
        }
        result[0] = new String(decryptedData);
        return;
      }
      // Reflective invoke wraps exceptions thrown by the invoked method, so when a cause is
      // present it is rethrown in place of the wrapper.
      Throwable error = failure.getCause();
      if (error != null) {
        throw error;
      }
      throw failure;
    } catch (Throwable th) {
      // rethrow lets checked throwables leave this method even though it declares none.
      throw rethrow(th);
    }
  }
  /**
   * Builds a string of 2*endIndex+1 characters. The first byte is 98 plus twice startIndex; each
   * following byte is the previous value minus the keyBytes entry at a cursor that starts at 4
   * minus three times arrayIndex and moves forward by one. With endIndex 2, five bytes are
   * produced and four table entries are consumed.
   */
  public static void decodeBytes(byte startIndex, byte endIndex, short arrayIndex, Object[] outputTarget) {
    int offset = 4 - arrayIndex * 3;
    int count = endIndex * 2 + 1;
    int key = startIndex * 2 + 98;
    byte[] data = new byte[count];
    byte[] bytes = keyBytes;
    int index;
    // With no table, the start value becomes the cursor minus the count, and the cursor moves one
    // step further.
    if (bytes == null) {
      index = 0;
      key = offset + -count;
      offset++;
    } else {
      index = 0;
    }
    while (true) {
      data[index] = (byte)key;
      // The loop returns as soon as count bytes are written, so exactly count-1 table entries are
      // read after the first byte.
      if (++index == count) {
        // The hibyte form of the String constructor, given 0, turns each byte into its unsigned
        // value, so a byte of -1 becomes char 255.
        outputTarget[0] = new String(data, 0);
        return;
      } 
      key += -bytes[offset];
      ++offset;
    } 
  }
  /**
   * Each of two branches, chosen by the parity of stateA+71, loads its own keystore and tests a
   * decoded alias with containsAlias. The first branch returns false and the second returns true
   * when the alias is absent or a keystore call fails; otherwise that same value becomes the
   * fallback, and the entry itself is then read to decide the answer.
   */
  public static boolean hasKeyAlias() {
    int state = stateA + 71;
    stateB = state % 128;
    KeyStore keyStore;
    boolean fallback;
    if (state % 2 == 0) {
      keyStore = loadKeyStore();
      try {
        if (false) {
          throw (NoSuchAlgorithmException) null;
        }
        if (false) {
          throw (UnrecoverableEntryException) null;
        }
        Object[] aliasResult = new Object[1];
        decodeString((byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 111),
            (ViewConfiguration.getPressedStateDuration() >> 16) + 18, "", aliasResult);
        if (!keyStore.containsAlias(((String) aliasResult[0]).intern()))
          return false; 
        fallback = false;
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException keyStoreException) {
        return false;
      } 
    } else {
      keyStore = loadKeyStore();
      try {
        if (false) {
          throw (NoSuchAlgorithmException) null;
        }
        if (false) {
          throw (UnrecoverableEntryException) null;
        }
        Object[] aliasResult = new Object[1];
        decodeString((byte) (ViewConfiguration.getMinimumFlingVelocity() / 24 * 102),
            ViewConfiguration.getPressedStateDuration() - 27, "", aliasResult);
        if (!keyStore.containsAlias(((String) aliasResult[0]).intern()))
          return true; 
        fallback = true;
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException keyStoreException) {
        return true;
      } 
    } 
    stateB = (stateA + 107) % 128;
    try {
      Object[] aliasResult = new Object[1];
      decodeString((byte) (111 - Color.blue(0)), 17 - ImageFormat.getBitsPerPixel(0), "", aliasResult);
      // getEntry is called with a null protection parameter; a non-null entry returns true, while
      // a null entry or a failure here returns the branch's fallback.
      if ((KeyStore.SecretKeyEntry)keyStore.getEntry(((String) aliasResult[0]).intern(), null) != 
        null)
        return true; 
    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException keyStoreException) { }
    
    return fallback;
  }
  /**
   * Creates a KeyStore of a decoded type and loads it; the parity of stateA+79 picks which of two
   * decodeString calls supplies the type name.
   */
  public static KeyStore loadKeyStore() {
    int state = stateA + 79;
    stateB = state % 128;
    try {
      KeyStore keyStore;
      if (state % 2 != 0) {
        Object[] typeResult = new Object[1];
        decodeString((byte)(78 >>> (KeyEvent.getMaxKeyCode() - 74)), 11 >> (ViewConfiguration.getWindowTouchSlop() >>> 91), "", typeResult);
        keyStore = KeyStore.getInstance(((String) typeResult[0]).intern());
      } else {
        Object[] typeResult = new Object[1];
        decodeString((byte)(48 - (KeyEvent.getMaxKeyCode() >> 16)), 15 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", typeResult);
        keyStore = KeyStore.getInstance(((String) typeResult[0]).intern());
      } 
      // A java.security.KeyStore must be loaded before containsAlias, getEntry or other queries,
      // which otherwise throw KeyStoreException; null means there is no input stream to read from.
      keyStore.load(null);
      return keyStore;
    } catch (KeyStoreException | CertificateException | 
        NoSuchAlgorithmException | IOException iOException) {
      // Every load failure becomes a RuntimeException, which the catch clauses in hasKeyAlias and
      // getOrCreateKey do not intercept.
      throw new RuntimeException(iOException);
    } 
  }
  /**
   * Called from the static initializer ahead of the decoding steps; calling it again replaces the
   * table that decodeBytes reads.
   */
  public static void initKeyBytes() {
    keyBytes = new byte[] { };
  }
  /**
   * Sets both inputs that decodeString starts from, so reassigning them afterwards changes every
   * later decode.
   */
  public static void initKeyChars() {
    keyChars = new char[] { };
    keyChar = '\ud04c'; 
  }
  /**
   * Returns cachedKey, filling it on the first call. When hasKeyAlias reports an entry, the key is
   * read from the keystore opened here; otherwise, or when that read gives null, a new key comes
   * from createKey.
   */
  public static SecretKey getOrCreateKey() {
    int state = (stateB + 95) % 128;
    stateA = state;
    if (cachedKey == null) {
      SecretKey key;
      state += 91;
      stateB = state % 128;
      KeyStore keyStore;
      boolean hasAlias;
      try {
        if (false) {
          throw (KeyStoreException) null;
        }
        if (false) {
          throw (UnrecoverableEntryException) null;
        }
        if (false) {
          throw (NoSuchAlgorithmException) null;
        }
        // This keystore instance is the one read below; hasKeyAlias opens a separate instance for
        // its own check.
        keyStore = loadKeyStore();
        hasAlias = hasKeyAlias();
      } catch (KeyStoreException | UnrecoverableEntryException | 
          NoSuchAlgorithmException generalSecurityException) {
        throw new RuntimeException(generalSecurityException);
      } 
      if (!hasAlias) {
        stateB = (stateA + 37) % 128;
        key = null;
      } else {
        stateA = (stateB + 121) % 128;
        try {
          Object[] aliasResult = new Object[1];
          decodeString((byte) (Color.alpha(0) + 111), 18 - ExpandableListView.getPackedPositionGroup(0L), "", aliasResult);
          // The entry is cast to SecretKeyEntry and its key taken; checked keystore failures are
          // rethrown as RuntimeException.
          key = ((KeyStore.SecretKeyEntry)keyStore.getEntry(
                ((String) aliasResult[0]).intern(), null
              )).getSecretKey();
        } catch (KeyStoreException | UnrecoverableEntryException | 
            NoSuchAlgorithmException generalSecurityException) {
          throw new RuntimeException(generalSecurityException);
        } 
        int next = stateA + 89;
        stateB = next % 128;
        if (next % 2 != 0)
          throw null; 
      } 
      // A key is generated only when none was read from the keystore.
      if (key == null) {
        int next = stateA + 77;
        stateB = next % 128;
        if (next % 2 != 0) {
          System.currentTimeMillis();
          createKey();
          throw null;
        } 
        System.currentTimeMillis();
        key = createKey();
        stateB = (stateA + 107) % 128;
      } 
      // Once this assignment runs, later calls skip the whole block and return the same key.
      cachedKey = key;
      stateB = (stateA + 17) % 128;
    } 
    return cachedKey;
  }

  // Rethrows any throwable without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any throwable passes through; the RuntimeException
    // return type only lets callers write throw rethrow(x) so the compiler sees control flow end.
    throw (T) thrown;
  }
}
