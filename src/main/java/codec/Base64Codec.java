package codec;

import android.util.Base64;

/**
 * Base64 text of byte arrays, in one line without padding breaks (android.util.Base64 NO_WRAP).
 * Also the memberless base that some value classes (app.call2 BlockCardStateOption, ErrorResponse)
 * extend under this name.
 */
public class Base64Codec {
  public Base64Codec() {
  }

  public static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  public static byte[] decode(String text) {
    return Base64.decode(text, Base64.NO_WRAP);
  }
}
