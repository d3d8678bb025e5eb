/*
 * Decodes a fixed list of 21 package names at run time and reports to a ResultCallback whether any
 * of them is installed on the device. onResult builds each name with one of two static decoders.
 * decryptString permutes its input with a derived key and then decodes it char by char through
 * reflectively loaded helpers. decryptStringWithKey decodes pairs of chars against a grid held in
 * data. Both decoders load each helper method once, keep it in the shared ReflectionCache.cache
 * map under a fixed int key, and get helper names from buildKeyedString. The static counters
 * stateOne, stateTwo, lastState and nextState are shared by all calls and are updated modulo 128
 * as the code runs.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements ResultListener so a caller can hand it a ResultCallback; the only instance state is
 * the Context used for package lookups, which may be null.
 */
public final class EnvironmentChecker3 implements ResultListener {
   /**
    * Delta table read by buildKeyedString; initKeyBytes replaces this null start value with an
    * empty array during class setup, so after the static block it is not null.
    */
   public static byte[] keyBytes = null;
   /**
    * Shared by all threads and calls with no locking; each update is (other + constant) % 128 from
    * non-negative starts, so values stay in 0..127, and no decoded text depends on them.
    */
   public static int stateOne;
   public static int stateTwo;
   /**
    * lastState and nextState play the same role for onResult, where the parity of lastState + 23
    * also picks the count reported when a package is found.
    */
   public static int lastState;
   public static int nextState;
   /**
    * XORed with a second constant to seed CharPermuter.permute, and also passed unchanged as the
    * third argument of the per-char helper in decryptString.
    */
   public static final long key;
   /**
    * Substitution grid for decryptStringWithKey, read in rows whose width is the decoded marker;
    * each call decodes a private copy, so this array is never changed.
    */
   public static final char[] data;
   /**
    * Encoded grid width; decryptStringWithKey decodes it with the same cached helper it uses for
    * the grid entries.
    */
   public static final char marker;
   public final Context context;

   static {
      initKeyBytes();
      stateOne = 0;
      stateTwo = 1;
      lastState = 0;
      nextState = 1;
      key = -8146795219342137172L;
      data = new char[0];
      marker = '\ud04f';
   }

   /**
    * Stores the Context as given; a null Context makes onResult skip every lookup and report a
    * count of 0.
    */
   public EnvironmentChecker3(Context context) {
      this.context = context;
   }

   /**
    * Writes the decoded text to out[0], which must have at least one slot. After permutation, the
    * first four chars act as a repeating key. Each char from index 4 on is XORed with
    * permuted[index % 4] and passed, with its index minus 4, through a cached reflective helper.
    * The result leaves out those four key chars.
    */
   public static void decryptString(int offset, String encoded, Object[] out) {
      try {
         stateOne = (stateTwo + 121) % 128;
         char[] chars = encoded.toCharArray();
         CharPermuter permuter = new CharPermuter();
         // The rest of the method edits the returned array in place, starting at index 4.
         char[] permuted = CharPermuter.permute(0x2098724d84cdc2f2L ^ key, chars, offset);
         permuter.position = 4;
         stateTwo = (stateOne + 29) % 128;

         while (true) {
            // The loop ends only when position reaches the array length; nothing in this method
            // increments position, so the second reflective call must advance it or the loop never
            // stops.
            int index = permuter.position;
            if (index >= permuted.length) {
               break;
            }

            stateOne = (stateTwo + 51) % 128;
            // size holds the zero-based index into the output text, e.g. index 7 gives 3.
            int lastIndex = permuter.size = index - 4;
            char current = permuted[index];
            // For index 9 the key char is permuted[1], since 9 % 4 is 1; slots 0 to 3 are never
            // overwritten, so the key stays fixed for the whole string.
            char keyChar = permuted[index % 4];
            HashMap cache;
            char decoded;
            // Reflective methods are cached in ReflectionCache.cache under fixed numeric keys.
            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = (long) lastIndex;
               args[0] = (long) (current ^ keyChar);
               cache = ReflectionCache.cache;
               // The Method found is stored back under the same key, so the class load and the
               // name build happen only on the first call in the process; later calls reuse it.
               Object method = cache.get(2104985728);
               if (method == null) {
                  // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so
                  // classId is 2813.
                  int classId = Color.rgb(0, 0, 0) + 16780029;
                  Class cls = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), classId,
                          50 - Gravity.getAbsoluteGravity(0, 0));
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  buildKeyedString((byte) 7, zero, zero, nameOut);
                  String name = (String) nameOut[0];
                  Class[] types = new Class[]{long.class, long.class, long.class};
                  // getMethod only finds public methods, and the three long parameter types must
                  // match the boxed Long values placed in args.
                  method = cls.getMethod(name, types);
                  cache.put(2104985728, method);
               }
               // The helper is static, so invoke gets a null receiver; its boxed Character result
               // replaces the encoded char in place.
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               // Reflection wraps exceptions thrown inside the helper, so the cause is rethrown
               // instead of the wrapper when there is one.
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }

            permuted[index] = decoded;

            // Advances the permuter to the next position.
            try {
               Object[] args = new Object[2];
               args[1] = permuter;
               args[0] = permuter;
               // cache still refers to ReflectionCache.cache, fetched by the first lookup in this
               // pass.
               Object method = cache.get(-1231798868);
               if (method == null) {
                  long cpuTime = android.os.Process.getElapsedCpuTime();
                  int classId = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 982;
                  Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 53578), classId,
                          80 - TextUtils.getCapsMode("", 0, 0));
                  byte five = (byte) 5;
                  byte zero = (byte) (five - 5);
                  Object[] nameOut = new Object[1];
                  buildKeyedString(five, zero, zero, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  cache.put(-1231798868, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               Throwable cause = t.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw t;
            }
         }

         // Skips the four key chars; a permuted array of 10 chars yields a 6-char string.
         out[0] = new String(permuted, 4, permuted.length - 4);
      } catch (Throwable thrown) {
         // rethrowUnchecked lets any checked throwable leave this method without a throws clause.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Writes a string of exactly length chars to out[0]; encoded must hold at least length chars or
    * the indexing below fails. Pairs of chars become pairs of grid cells found through row and
    * offset values kept in a DecryptState. An odd last char only has shift subtracted, and every
    * output char is XORed with 0x359a at the end.
    */
   public static void decryptStringWithKey(byte shift, int length, String encoded, Object[] out) {
      try {
         stateOne = (stateTwo + 29) % 128;
         char[] chars = encoded.toCharArray();
         DecryptState state = new DecryptState();
         char[] table = data;
         if (table != null) {
            stateOne = (stateTwo + 7) % 128;
            int tableLength = table.length;
            // Each call builds a decoded copy of the grid, so data itself stays encoded and the
            // decoding cost repeats on every call.
            char[] decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
               char entry = table[i];
               char decoded;
               try {
                  Object[] args = {(int) entry};
                  HashMap cache = ReflectionCache.cache;
                  // Same cache key as the marker lookup below, so grid entries and the marker
                  // share one helper, stored by whichever lookup runs first.
                  Object method = cache.get(871081945);
                  if (method == null) {
                     int classId = 49 - (ViewConfiguration.getLongPressTimeout() >> 16);
                     method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), classId,
                             (android.os.Process.myPid() >> 22) + 57)).getMethod("", int.class);
                     cache.put(871081945, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               decodedTable[i] = decoded;
            }
            table = decodedTable;
         }

         char keyChar;
         try {
            Object[] args = {(int) marker};
            HashMap cache = ReflectionCache.cache;
            Object method = cache.get(871081945);
            if (method == null) {
               int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 49;
               method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), classId,
                       57 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
               cache.put(871081945, method);
            }
            // keyChar serves as the grid width: a cell at row r and offset c is read from table[r
            // * keyChar + c].
            keyChar = (Character) ((Method) method).invoke(null, args);
         } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
               throw cause;
            }
            throw t;
         }

         char[] result = new char[length];
         int pairLength;
         // An odd length leaves one unpaired char: with length 5, pairLength is 4, result[4] is
         // chars[4] minus shift, and pairs (0,1) and (2,3) go through the grid.
         if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (chars[pairLength] - shift);
         } else {
            pairLength = length;
         }

         // A length of 0 or 1 skips pair decoding entirely.
         if (pairLength > 1) {
            int next = stateOne + 69;
            stateTwo = next % 128;
            state.position = 0;
            while (true) {
               int pos = state.position;
               if (pos >= pairLength) {
                  break;
               }

               int current = stateTwo;
               stateOne = (current + 45) % 128;
               char first = chars[pos];
               state.firstChar = first;
               int nextPos = pos + 1;
               char second = chars[nextPos];
               state.secondChar = second;
               // Two equal chars bypass the grid and only have shift removed; a pair of 0x64 chars
               // with shift 3 becomes two 0x61 chars before the final XOR.
               if (first == second) {
                  stateOne = (current + 111) % 128;
                  result[pos] = (char) (first - shift);
                  result[nextPos] = (char) (second - shift);
                  current += 49;
                  stateOne = current % 128;
               } else {
                  HashMap cache;
                  int lookupResult;
                  try {
                     // state fills several slots alongside the grid width; the branches below
                     // compare the returned int with offsetA and read rowA, rowB, offsetA and
                     // offsetB from state after this call.
                     Object[] args = {state, state, (int) keyChar, state, state, (int) keyChar, state, state,
                             (int) keyChar, state, state, (int) keyChar, state};
                     cache = ReflectionCache.cache;
                     Object method = cache.get(-1058994318);
                     if (method == null) {
                        int classId = Color.rgb(0, 0, 0) + 16778915;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class cls = (Class) ReflectionCache.loadClass((char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1), classId,
                                TextUtils.getOffsetAfter("", 0) + 50);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyedString(zero, zero, zero, nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                Object.class};
                        method = cls.getMethod(name, types);
                        cache.put(-1058994318, method);
                     }
                     lookupResult = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     Throwable cause = t.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw t;
                  }

                  int offsetA = state.offsetA;
                  // Three cases follow. A result equal to offsetA takes a second helper for the
                  // first index. Equal rows step both offsets with BitOps.mix. Otherwise rowA with
                  // offsetA and rowB with offsetB index the two cells directly.
                  if (lookupResult == offsetA) {
                     int firstIndex;
                     try {
                        Object[] args = {state, state, (int) keyChar, (int) keyChar, state, state, (int) keyChar,
                                (int) keyChar, state, (int) keyChar, state};
                        Object method = cache.get(-1907402502);
                        if (method == null) {
                           int classId = 2474 - TextUtils.lastIndexOf("", '0');
                           Class cls = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0), classId,
                                   (ViewConfiguration.getEdgeSlop() >> 16) + 44);
                           byte two = (byte) 2;
                           byte zero = (byte) (two - 2);
                           Object[] nameOut = new Object[1];
                           buildKeyedString(two, zero, zero, nameOut);
                           String name = (String) nameOut[0];
                           Class[] types = new Class[]{Object.class, Object.class, int.class, int.class, Object.class,
                                   Object.class, int.class, int.class, Object.class, int.class, Object.class};
                           method = cls.getMethod(name, types);
                           cache.put(-1907402502, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw t;
                     }
                     // Only the first index comes from the helper; the second is computed here
                     // from rowB and offsetA.
                     int secondIndex = state.rowB * keyChar + state.offsetA;
                     int position = state.position;
                     result[position] = table[firstIndex];
                     result[position + 1] = table[secondIndex];
                  } else {
                     int rowA = state.rowA;
                     int rowB = state.rowB;
                     if (rowA == rowB) {
                        stateOne = (stateTwo + 111) % 128;
                        // Both offsets are replaced by BitOps.mix of the old offset and the grid
                        // width and written back to state before they are used as indexes.
                        int offsetB = state.offsetB = BitOps.mix(state.offsetB, keyChar, 1, keyChar);
                        int newOffsetA = state.offsetA = BitOps.mix(offsetA, keyChar, 1, keyChar);
                        int position = state.position;
                        result[position] = table[rowA * keyChar + offsetB];
                        result[position + 1] = table[rowB * keyChar + newOffsetA];
                     } else {
                        // With width 5, rowA 1, offsetA 2, rowB 3 and offsetB 4, the cells read
                        // are table[7] and table[19].
                        int secondIndex = rowB * keyChar + state.offsetB;
                        int position = state.position;
                        result[position] = table[rowA * keyChar + offsetA];
                        result[position + 1] = table[secondIndex];
                     }
                  }
               }

               // Each pass consumes two input chars and writes two output chars at the same
               // positions.
               state.position += 2;
               stateTwo = (stateOne + 83) % 128;
            }
         }

         // The XOR covers every output char, including the unpaired last one and pairs that
         // bypassed the grid.
         for (int i = 0; i < length; i++) {
            result[i] ^= 0x359a;
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * value starts at base + 98, each later byte adds keyBytes[index] with index starting at
    * offsetIndex * 4 + 4, and the result has 1 - 2 * lengthParam chars. Every caller here passes
    * lengthParam 0, so the loop writes one byte and returns before reading keyBytes.
    * String(byte[], int) with high byte 0 maps each byte b to the char b & 0xFF.
    */
   public static void buildKeyedString(short base, short offsetIndex, byte lengthParam, Object[] out) {
      int index = offsetIndex * 4 + 4;
      int length = 1 - lengthParam * 2;
      int value = base + 98;
      byte[] bytes = new byte[length];
      byte[] keys = keyBytes;
      int pos;
      // When keyBytes is null, the start index is added to value as an extra delta and index moves
      // one further; after initKeyBytes has run this branch is not taken.
      if (keys == null) {
         int previous = index;
         index++;
         value += previous;
         pos = 0;
      } else {
         pos = 0;
      }

      while (true) {
         int nextPos = pos + 1;
         bytes[pos] = (byte) value;
         if (nextPos == length) {
            out[0] = new String(bytes, 0);
            return;
         }

         // A result of length n reads keyBytes from index through index + n - 2, so the table must
         // hold at least index + n - 1 entries.
         byte delta = keys[index];
         index++;
         value += delta;
         pos = nextPos;
      }
   }

   /**
    * Called from the static initializer before the counters are set.
    */
   public static void initKeyBytes() {
      keyBytes = new byte[0];
   }

   @Override
   public final void onResult(ResultCallback tracker) {
      lastState = (nextState + 51) % 128;
      String[] pkgs = new String[21];

      // Each name's argument values come from platform calls rather than literals; the decoded
      // result is interned.
      int offset0 = -1 - android.os.Process.getGidForName("");
      Object[] out0 = new Object[1];
      decryptString(offset0, "", out0);
      pkgs[0] = ((String) out0[0]).intern();

      float scrollFriction = ViewConfiguration.getScrollFriction();
      int length1 = 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      byte shift1 = (byte) (37 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
      Object[] out1 = new Object[1];
      decryptStringWithKey(shift1, length1, "", out1);
      pkgs[1] = ((String) out1[0]).intern();

      long threadTime = SystemClock.currentThreadTimeMillis();
      int offset2 = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      Object[] out2 = new Object[1];
      decryptString(offset2, "", out2);
      pkgs[2] = ((String) out2[0]).intern();

      // PointF.length(0, 0) is 0, so offset3 is 0.
      float pointLength = PointF.length(0.0F, 0.0F);
      int offset3 = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
      Object[] out3 = new Object[1];
      decryptString(offset3, "", out3);
      pkgs[3] = ((String) out3[0]).intern();

      int length4 = View.MeasureSpec.getMode(0) + 27;
      byte shift4 = (byte) (TextUtils.getTrimmedLength("") + 47);
      Object[] out4 = new Object[1];
      decryptStringWithKey(shift4, length4, "", out4);
      pkgs[4] = ((String) out4[0]).intern();

      int offset5 = ViewConfiguration.getFadingEdgeLength() >> 16;
      Object[] out5 = new Object[1];
      decryptString(offset5, "", out5);
      pkgs[5] = ((String) out5[0]).intern();

      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int offset6 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
      Object[] out6 = new Object[1];
      decryptString(offset6, "", out6);
      pkgs[6] = ((String) out6[0]).intern();

      int length7 = 34 - KeyEvent.getDeadChar(0, 0);
      // Color.blue(0) is 0, so shift7 is 117.
      byte shift7 = (byte) (Color.blue(0) + 117);
      Object[] out7 = new Object[1];
      decryptStringWithKey(shift7, length7, "", out7);
      pkgs[7] = ((String) out7[0]).intern();

      int offset8 = ViewConfiguration.getPressedStateDuration() >> 16;
      Object[] out8 = new Object[1];
      decryptString(offset8, "", out8);
      pkgs[8] = ((String) out8[0]).intern();

      int offset9 = TextUtils.getTrimmedLength("");
      Object[] out9 = new Object[1];
      decryptString(offset9, "", out9);
      pkgs[9] = ((String) out9[0]).intern();

      int offset10 = ViewConfiguration.getEdgeSlop() >> 16;
      Object[] out10 = new Object[1];
      decryptString(offset10, "", out10);
      pkgs[10] = ((String) out10[0]).intern();

      float pointLength1 = PointF.length(0.0F, 0.0F);
      int length11 = (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1) + 23;
      // getMirror returns '0' (48) unchanged, so shift11 is 86, and offset14 below is 48 - 48 = 0.
      byte shift11 = (byte) (AndroidCharacter.getMirror('0') + 38);
      Object[] out11 = new Object[1];
      decryptStringWithKey(shift11, length11, "", out11);
      pkgs[11] = ((String) out11[0]).intern();

      int offset12 = Color.alpha(0);
      Object[] out12 = new Object[1];
      decryptString(offset12, "", out12);
      pkgs[12] = ((String) out12[0]).intern();

      int offset13 = Color.blue(0);
      Object[] out13 = new Object[1];
      decryptString(offset13, "", out13);
      pkgs[13] = ((String) out13[0]).intern();

      int offset14 = 48 - AndroidCharacter.getMirror('0');
      Object[] out14 = new Object[1];
      decryptString(offset14, "", out14);
      pkgs[14] = ((String) out14[0]).intern();

      int length15 = ExpandableListView.getPackedPositionGroup(0L) + 24;
      byte shift15 = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 111);
      Object[] out15 = new Object[1];
      decryptStringWithKey(shift15, length15, "", out15);
      pkgs[15] = ((String) out15[0]).intern();

      int length16 = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
      byte shift16 = (byte) (26 - TextUtils.lastIndexOf("", '0'));
      Object[] out16 = new Object[1];
      decryptStringWithKey(shift16, length16, "", out16);
      pkgs[16] = ((String) out16[0]).intern();

      int length17 = (ViewConfiguration.getEdgeSlop() >> 16) + 32;
      float maxVolume = AudioTrack.getMaxVolume();
      byte shift17 = (byte) (26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
      Object[] out17 = new Object[1];
      decryptStringWithKey(shift17, length17, "", out17);
      pkgs[17] = ((String) out17[0]).intern();

      int offset18 = -1 - TextUtils.indexOf("", '0');
      Object[] out18 = new Object[1];
      decryptString(offset18, "", out18);
      pkgs[18] = ((String) out18[0]).intern();

      int offset19 = -1 - android.os.Process.getGidForName("");
      Object[] out19 = new Object[1];
      decryptString(offset19, "", out19);
      pkgs[19] = ((String) out19[0]).intern();

      int length20 = ExpandableListView.getPackedPositionGroup(0L) + 13;
      byte shift20 = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 67);
      Object[] out20 = new Object[1];
      decryptStringWithKey(shift20, length20, "", out20);
      pkgs[20] = ((String) out20[0]).intern();

      Context context = this.context;
      boolean found;
      if (context != null) {
         found = false;
         // The loop does not stop at the first hit, so onDetected can run once for each installed
         // name.
         for (int i = 0; i < pkgs.length; i++) {
            String pkg = pkgs[i];
            boolean installed;
            try {
               // API 33 added the PackageInfoFlags overload; older releases take int flags. 8192
               // is MATCH_UNINSTALLED_PACKAGES, so a package removed with its data kept also
               // counts as found.
               if (Build.VERSION.SDK_INT < 33) {
                  context.getPackageManager().getPackageInfo(pkg, 8192);
                  lastState = (nextState + 43) % 128;
               } else {
                  int next = nextState + 97;
                  lastState = next % 128;
                  context.getPackageManager().getPackageInfo(pkg, PackageManager.PackageInfoFlags.of(8192));
                  if (next % 2 != 0) {
                     throw null;
                  }
               }
               installed = true;
            } catch (PackageManager.NameNotFoundException e) {
               installed = false;
            }

            if (installed) {
               tracker.onDetected();
               found = true;
            }
         }
      } else {
         found = false;
      }

      // With a hit, the count passed is 0 or 1 by the parity of lastState + 23, and nextState
      // takes that sum modulo 128.
      if (found) {
         int next = lastState + 23;
         nextState = next % 128;
         if (next % 2 == 0) {
            tracker.setCount(0);
         } else {
            tracker.setCount(1);
         }
         return;
      }

      // Reached when context is null or no name was found.
      tracker.setCount(0);
      nextState = (lastState + 109) % 128;
   }

   /**
    * The generic cast erases to Throwable, so the throw needs no checked declaration and the
    * original exception reaches the caller unchanged; the RuntimeException return type only lets
    * callers write throw before the call.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
