/*
 * One class implements many unrelated interfaces, and the int type set at construction chooses
 * which behaviour the shared methods take. For entity access, get(Object) and set read or write
 * one field of a ThreeDsCardEntity for codes 13–16, or of a CardEntity for codes 21–27, with
 * rowState as the default. The padding methods use type 2 for padding where each pad byte holds
 * the pad length, and zero padding otherwise. The remaining members stand alone: a scheduler
 * config factory, a Mac lookup, a clock, an image-format mapping and a modular arithmetic helper.
 */
package app.time;

import android.os.SystemClock;

import app.auth7.PropertyAccessor;
import bindings.Listener;
import com.google.crypto.tink.subtle.EngineWrapper;
import error.ConfirmClickListener;
import kotlin.NoWhenBranchMatchedException;
import hooks.Callback;
import app.identity2.CardEntity;
import image.config.CacheStatus;
import imaging.OutputFormat;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import additionalinfo.AdditionalInfo;
import app.network.monitor.NfcAvailability;
import org.bouncycastle.math.raw.Mod;
import padding.BlockPadding;
import requests.RequestHook;
import kotlin.jvm.internal.Intrinsics;
import scheduling.ConfigValue;
import scheduling.JobConstraint;
import scheduling.SchedulerConfig;
import app.session4.Cancellable;
import app.session4.TransactClient;
import app.authentication.steps.AuthError;
import app.threeds.card2.ThreeDsCardEntity;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.Priority;

import com.fensatia.sdk.internal.ConnectionManager;
import com.fensatia.sdk.internal.SingletonFlag;
import com.fensatia.sdk.internal.SecurityCheckRunner;
import com.fensatia.sdk.internal.NetworkSession;
import com.fensatia.sdk.internal.x8_2;
import com.fensatia.sdk.internal.SdkLogger;
import com.nimbusds.jose.shaded.gson.z_2;

import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Mac;

import org.bouncycastle.crypto.InvalidCipherTextException;

public class FieldAccessor implements Function, z_2, ConfirmClickListener, Property, RequestHook, Factory, BlockPadding, com.nimbusds.jose.shaded.gson.s_2, NfcAvailability, Clock, EngineWrapper, Callback, app.securesession.SessionDescriptor {
   /**
    * Selects the branch taken by get(Object), set, addPadding and padCount; the int constructor
    * always fixes it at 12.
    */
   public final int type;

   /**
    * The byte argument is ignored; only type is stored.
    */
   public FieldAccessor(byte unused, int type) {
      this.type = type;
   }

   @Override
   public Object get() {
      // Builds one ConfigValue per Priority: DEFAULT, HIGHEST and VERY_LOW, where only VERY_LOW
      // carries a constraint (DEVICE_IDLE).
      PropertyAccessor accessor = new PropertyAccessor(10);
      HashMap configs = new HashMap();
      Priority priority = Priority.DEFAULT;
      Set flags = Collections.emptySet();
      if (flags != null) {
         configs.put(priority, new ConfigValue(30000L, 86400000L, flags));
         priority = Priority.HIGHEST;
         flags = Collections.emptySet();
         if (flags != null) {
            configs.put(priority, new ConfigValue(1000L, 86400000L, flags));
            priority = Priority.VERY_LOW;
            flags = Collections.emptySet();
            if (flags != null) {
               JobConstraint[] constraints = new JobConstraint[]{JobConstraint.DEVICE_IDLE};
               flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(constraints)));
               if (flags != null) {
                  configs.put(priority, new ConfigValue(86400000L, 86400000L, flags));
                  // Throws unless the three entries cover every Priority constant, so a new
                  // Priority value needs its own entry above.
                  if (configs.keySet().size() < Priority.values().length) {
                     throw new IllegalStateException("Not all priorities have been configured");
                  } else {
                     new HashMap();
                     // The config reads time through accessor.getTime each time it calls the
                     // supplied reference.
                     return new SchedulerConfig(accessor::getTime, configs);
                  }
               } else {
                  throw new NullPointerException("Null flags");
               }
            } else {
               throw new NullPointerException("Null flags");
            }
         } else {
            throw new NullPointerException("Null flags");
         }
      } else {
         throw new NullPointerException("Null flags");
      }
   }

   /**
    * Sets type 12 whatever value is passed. It then computes mulHigh results for the powers of two
    * and the low-bit remainders of value - 2 that are at least 64.
    */
   public FieldAccessor(int value) {
      this.type = 12;
      // The computed table is built but not stored.
      HashMap table = new HashMap();
      int limit = value - 2;
      int bitCount = 32 - Integer.numberOfLeadingZeros(limit);
      // The inverse of -value modulo 2^32 becomes the factor for each mulHigh call.
      int inverse = Mod.inverse32(-value);

      // Trace for value 131: limit 129 (binary 10000001) has 8 bits, so bit runs 1 to 7. Power
      // reaches 64 at bit 7 and is stored. At that bit, limit's bit 7 is set, but the remainder
      // 129 & 127 = 1 is below 64 and is skipped.
      for(int bit = 1; bit < bitCount; ++bit) {
         int power = 1 << bit - 1;
         if (power >= 64 && !table.containsKey(power)) {
            table.put(power, mulHigh(value, inverse, power));
         }

         int mask = 1 << bit;
         if ((limit & mask) != 0) {
            --mask;
            int remainder = mask & limit;
            if (remainder >= 64 && !table.containsKey(remainder)) {
               table.put(remainder, mulHigh(value, inverse, remainder));
            }
         }
      }

   }

   @Override
   public Object get(Object entity) {
      switch(this.type) {
      case 13:
         return ((ThreeDsCardEntity)entity).cardIdValue;
      case 14:
         return ((ThreeDsCardEntity)entity).stateValue;
      case 15:
         return ((ThreeDsCardEntity)entity).targetValue;
      case 16:
         return ((ThreeDsCardEntity)entity).authMethodValue;
      case 21:
         return ((CardEntity)entity).nameState;
      case 22:
         return ((CardEntity)entity).typeState;
      case 23:
         return ((CardEntity)entity).statusState;
      case 24:
         return ((CardEntity)entity).valueState;
      case 25:
         return ((CardEntity)entity).flagsState;
      case 26:
         return ((CardEntity)entity).reference;
      case 27:
         return ((CardEntity)entity).details;
      // Any code not listed, including the 12 set by the int constructor, reads
      // CardEntity.rowState.
      default:
         return ((CardEntity)entity).rowState;
      }
   }

   /**
    * Maps OutputFormat by ordinal: 0 to HEIC, 1 to JPEG and 2 to WEBP. Any other ordinal throws
    * NoWhenBranchMatchedException, so a new OutputFormat constant needs a branch here.
    */
   public static CacheStatus toBitmapFormat(OutputFormat value) {
      Intrinsics.checkNotNullParameter(value, "value");
      int ordinal = value.ordinal();
      CacheStatus format;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               throw new NoWhenBranchMatchedException();
            }

            format = CacheStatus.WEBP;
         } else {
            format = CacheStatus.JPEG;
         }
      } else {
         format = CacheStatus.HEIC;
      }

      return format;
   }

   /**
    * Each step adds to result the multiple of value that clears its low bits, then shifts those
    * bits off. When factor is -value^-1 modulo 2^32, as the int constructor supplies, the result
    * is congruent to 2^-bits modulo value.
    */
   public static int mulHigh(int value, int factor, int bits) {
      int result = 1;

      int multiplier;
      int product;
      // Consumes 32 bits per full step; bits 70 runs two full steps and leaves 6 for the masked
      // step.
      for(multiplier = value; bits >= 32; bits -= 32) {
         product = result * factor;
         product = (int)(((long)product & 4294967295L) * (long)multiplier + (long)result >>> 32);
         result = product;
      }

      if (bits > 0) {
         product = factor * result;
         // The shift count is taken modulo 32, so -1 >>> -bits keeps only the low bits bits; bits
         // 6 gives 63.
         int mask = -1 >>> -bits;
         value = (int)(((long)(product & mask) & 4294967295L) * (long)value + (long)result >>> bits);
      } else {
         value = result;
      }

      return value;
   }

   private final void reseedRandom(SecureRandom random) {
   }

   private final void seedRandom(SecureRandom random) {
   }

   /**
    * Looks up a Mac through the JCA, using the default provider order when provider is null;
    * NoSuchAlgorithmException propagates to the caller.
    */
   @Override
   public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      Object engine;
      if (provider == null) {
         engine = Mac.getInstance(algorithm);
      } else {
         engine = Mac.getInstance(algorithm, provider);
      }

      return engine;
   }

   @Override
   public Object apply(Object entity) {
      // Reads CardEntity.source whatever the type.
      return ((CardEntity)entity).source;
   }

   /**
    * Builds a NetworkSession from the client's keystore, or from newly created checks when none is
    * set. It returns true only when the dispatched check yields 1.
    */
   @Override
   public boolean isEnabled() {
      TransactClient client = TransactClient.instance;
      SdkLogger.logEvent(3, "getInfo");
      SdkLogger.logEvent(3, "getConfig");
      SingletonFlag connection = ConnectionManager.j().b();
      SecurityCheckRunner keystore = TransactClient.keystore;
      NetworkSession session;
      if (keystore == null) {
         session = new NetworkSession(4, TransactClient.createChecks(null), connection);
      } else {
         session = new NetworkSession(4, keystore, connection);
      }

      Object[] args = new Object[2];
      Cancellable entry = (Cancellable)session.second;
      SecurityCheckRunner sessionKeystore = (SecurityCheckRunner)(args[0] = (SecurityCheckRunner)session.first);
      args[1] = entry;
      int result = SecurityCheckRunner.dispatch(args, 1392935723, -1392935723, System.identityHashCode(sessionKeystore)).intValue();
      boolean enabled = false;
      if (result == 1) {
         // Updates the shared counter; its parity checks can throw.
         int counter = x8_2.o + 63;
         int next = counter % 128;
         if (counter % 2 == 0) {
            int unused = 76 / 0;
         }

         next += 121;
         x8_2.o = next % 128;
         if (next % 2 != 0) {
            throw null;
         }

         enabled = true;
      }

      return enabled;
   }

   @Override
   public long getTime() {
      // Elapsed realtime keeps counting through deep sleep and does not jump when the wall clock
      // is changed.
      return SystemClock.elapsedRealtime();
   }

   @Override
   public void onAuthStep(AuthError authStep) {
      // Only rejects null; for any other step the call has no effect.
      Intrinsics.checkNotNullParameter(authStep, "authStep");
   }

   /**
    * Fills block from offset to its end. Type 2 writes the pad length into each byte and returns
    * it: offset 13 in a 16-byte block writes 3, 3, 3 and returns 3. Other types write zeros and
    * return the count of bytes filled.
    */
   @Override
   public int addPadding(int offset, byte[] block) {
      switch(this.type) {
      case 2: {
         byte padValue = (byte)(block.length - offset);

         while(offset < block.length) {
            block[offset] = padValue;
            ++offset;
         }

         return padValue;
      }
      default: {
         int added = block.length - offset;

         while(offset < block.length) {
            block[offset] = 0;
            ++offset;
         }

         return added;
      }
      }
   }

   @Override
   public int padCount(byte[] block) throws InvalidCipherTextException {
      switch(this.type) {
      case 2: {
         // Takes the pad length from the last byte and checks every byte without an early exit.
         // Example: a 16-byte block ending 3, 3, 3 gives count 3 and start 13, and failed stays 0.
         byte last = block[block.length - 1];
         int count = last & 255;
         int start = block.length - count;
         // This is negative when count is 0 (count - 1 is -1) or when count exceeds the length
         // (start is below 0); >> 31 turns that into -1, so failed becomes nonzero.
         int failed = (count - 1 | start) >> 31;

         for(int index = 0; index < block.length; ++index) {
            // ~(index - start >> 31) is all ones for index >= start and zero before it, so only
            // pad bytes are compared with last.
            failed |= (block[index] ^ last) & ~(index - start >> 31);
         }

         if (failed != 0) {
            throw new InvalidCipherTextException("pad block corrupted");
         }

         return count;
      }
      default: {
         int position = block.length;
         int count = 0;
         int stillZero = -1;

         while(--position >= 0) {
            // (byte - 1) >> 31 is -1 only for a zero byte. stillZero therefore stays -1 through
            // trailing zeros and sticks at 0 after the first nonzero byte, so a block ending 7, 0,
            // 0 counts 2.
            stillZero &= (block[position] & 255) - 1 >> 31;
            count -= stillZero;
         }

         return count;
      }
      }
   }

   @Override
   public void init(SecureRandom random) {
      int type = this.type;
   }

   @Override
   public void set(Object entity, Object value) {
      // Mirrors get(Object): each code writes the matching field after casting value to that
      // field's type, and a value of the wrong type throws ClassCastException.
      switch(this.type) {
      case 13:
         ((ThreeDsCardEntity)entity).cardIdValue = (String)value;
         return;
      case 14:
         ((ThreeDsCardEntity)entity).stateValue = (String)value;
         return;
      case 15:
         ((ThreeDsCardEntity)entity).targetValue = (String)value;
         return;
      case 16:
         ((ThreeDsCardEntity)entity).authMethodValue = (String)value;
         return;
      case 21:
         ((CardEntity)entity).nameState = (PropertyState)value;
         return;
      case 22:
         ((CardEntity)entity).typeState = (PropertyState)value;
         return;
      case 23:
         ((CardEntity)entity).statusState = (PropertyState)value;
         return;
      case 24:
         ((CardEntity)entity).valueState = (PropertyState)value;
         return;
      case 25:
         ((CardEntity)entity).flagsState = (PropertyState)value;
         return;
      case 26:
         ((CardEntity)entity).reference = (String)value;
         return;
      case 27:
         ((CardEntity)entity).details = (AdditionalInfo)value;
         return;
      // Any code not listed, including 12, writes rowState.
      default:
         ((CardEntity)entity).rowState = (PropertyState)value;
      }
   }
}
