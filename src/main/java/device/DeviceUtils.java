/*
 * Static helpers for hex encoding and device feature checks. Feature lookups are cached in static
 * Boolean fields that start null and are filled on the first call.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class DeviceUtils {
   public static Boolean cachedFlagA;
   public static Boolean googleCnCache;
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   public static Boolean cachedFlagB;
   public static String cachedString;
   public static Boolean watchCache;

   /**
    * Emits two uppercase digits per byte, high nibble first. Byte 0x3C gives "3C", and -1 gives
    * "FF" because the masks drop the sign extension.
    */
   public static String toHex(byte[] bytes) {
      int length = bytes.length;
      StringBuilder builder = new StringBuilder(length + length);

      for(int i = 0; i < length; ++i) {
         char[] digits = HEX_DIGITS;
         builder.append(digits[(bytes[i] & 240) >>> 4]);
         builder.append(digits[bytes[i] & 15]);
      }

      return builder.toString();
   }

   public static boolean hasCnGoogleFeature(Context context) {
      PackageManager packageManager = context.getPackageManager();
      if (watchCache == null) {
         watchCache = packageManager.hasSystemFeature("android.hardware.type.watch");
      }

      // The cached watch flag is read but not used.
      watchCache.booleanValue();
      if (googleCnCache == null) {
         googleCnCache = context.getPackageManager().hasSystemFeature("cn.google");
      }

      // True only when the cn.google feature is present and the device runs API 30 (R) or later.
      // The caches are never reset, so the first context's answer holds from then on.
      return googleCnCache && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
   }
}
