/*
 * Receives Samsung Pay status results in one of two modes fixed by the constructor and turns each
 * result into either a follow-up call or a TpcException for the ResultCallback. In verification
 * mode, a success bundle that holds two non-empty strings starts
 * SamsungPayBridge.startVerification with the stored PaymentProvider and AuthRequestData;
 * otherwise a missing-parameter error is reported. In card-list mode the status picks the outcome:
 * one status enables the card manager and requests all cards with the stored Bundle and
 * CardListCallback, and the others end in reportError or in init, not-Samsung-device or internal
 * errors. Bundle keys and messages come from two static string builders that share locked static
 * state.
 */
package app.crypto3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.i_2;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;


import app.core.callback.ResultCallback;
import app.core.error.TpcCodedException;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.model.AuthRequestData;
import app.core.model.PaymentProvider;

import com.samsung.android.sdk.samsungpay.v2.StatusListener;

import java.io.UnsupportedEncodingException;

public final class StatusCallback2 implements StatusListener {
   public final ResultCallback resultCallback;
   public final SamsungPayBridge manager;
   /**
    * Holds the PaymentProvider in mode 0 and the request Bundle in mode 1; onSuccess casts it
    * according to mode, so field and mode must stay paired.
    */
   public final Object primaryData;
   /**
    * Holds the AuthRequestData in mode 0 and the CardListCallback in mode 1.
    */
   public final Object secondaryData;

   // 0 when created for a provider verification, 1 when created for a card list request
   public final int mode;
   // Counters that drive the opaque control-flow checks
   public static int verifyState;
   public static int verifyStep = 1;
   public static int cardState;
   public static int cardStep = 1;
   /**
    * Lookup table for decryptBytes; each output char is one of its entries minus 285.
    */
   public static final char[] emptyChars = {};


   public StatusCallback2(SamsungPayBridge manager, ResultCallback resultCallback, PaymentProvider provider, AuthRequestData requestData) {
      super();
      mode=0;
      this.manager = manager;
      this.resultCallback = resultCallback;
      this.primaryData = provider;
      this.secondaryData = requestData;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The result is interned and discarded; elapsedRealtime counts milliseconds since boot and
      // is positive on a running device, so the offset is 127.
      decryptBytes(128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern();
   }

   public StatusCallback2(SamsungPayBridge manager, ResultCallback resultCallback, Bundle bundle, CardListCallback listCallback) {
      super();
      mode=1;
      this.manager = manager;
      this.resultCallback = resultCallback;
      this.primaryData = bundle;
      this.secondaryData = listCallback;
      float length = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0, so the requested length is 39; the interned string is not kept.
      decryptCharPairs(39 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern();
   }

   /**
    * Takes the key two chars at a time and runs 16 rounds on each pair, reducing each half by a
    * mix of the other half's shifted values, fixed constants and a running sum that starts at
    * 58224 and drops by 40503 per round, all in 16-bit char arithmetic. The key needs an even char
    * count, since each step also reads the char after the index, and at least length chars, since
    * only the first length results are returned.
    */
   public static String decryptCharPairs(int length, String key) {
      char[] source = key.toCharArray();
      // The loop index lives in the shared static i_2.a, so the whole pass runs under the lock on
      // i_2.b; without it, concurrent calls would advance each other's index.
      synchronized (i_2.b) {
         char[] data = new char[source.length];
         i_2.a = 0;
         char[] buffer = new char[2];

         for (; i_2.a < source.length; i_2.a += 2) {
            buffer[0] = source[i_2.a];
            buffer[1] = source[i_2.a + 1];
            int round = 0;

            for (int sum = 58224; round < 16; sum -= 40503) {
               buffer[1] = (char) (buffer[1] - ((buffer[0] + sum) ^ ((buffer[0] << 4) + 34734) ^ ((buffer[0] >>> 5) + 38147)));
               buffer[0] = (char) (buffer[0] - (((buffer[1] >>> 5) + 37071) ^ ((buffer[1] + sum) ^ ((buffer[1] << 4) + 40679))));
               ++round;
            }

            data[i_2.a] = buffer[0];
            data[i_2.a + 1] = buffer[1];
         }

         return new String(data, 0, length);
      }
   }

   /**
    * Output char i comes from the table entry at the signed value of byte n-1-i plus offset, minus
    * 285, so the result runs in reverse byte order and has one char per byte.
    */
   public static String decryptBytes(int offset, String string) {
      try {
         byte[] data = string.getBytes("");
         synchronized (i_2.b) {
            char[] table = emptyChars;
            // i_2.n holds the byte count and bounds the loop; like i_2.a it is shared static
            // state, which is why it is set inside the lock.
            char[] sArray = new char[i_2.n = data.length];
            i_2.a = 0;
            while (i_2.a < i_2.n) {
               // Bytes are read from the end towards the start
               sArray[i_2.a] = (char) (table[data[i_2.n - 1 - i_2.a] + offset] - 285);
               i_2.a += 1;
            }
            return new String(sArray);
         }
      } catch (UnsupportedEncodingException e) {
         // The checked exception is rethrown unchanged through sneakyThrow, although this method
         // declares no checked exceptions.
         throw StatusCallback2.<RuntimeException>sneakyThrow(e);
      }
   }

   @Override
   public final void onFail(int n, Bundle bundle) {
      // Any mode other than 1 takes the verification path.
      switch(this.mode) {
         case 1:{
            cardState = (cardStep + 43) % 128;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int code = bundle.getInt(decryptCharPairs((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10, "").intern());
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            String message = decryptCharPairs(38 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "").intern();
            // mapError builds the TpcException from the status n, the bundle's int code and the
            // message; both modes report failures this way.
            TpcException error = SamsungPayBridge.mapError(this.manager, n, code, message);
            this.resultCallback.onFailure(error);
            int step = cardStep + 113;
            cardState = step % 128;
            if (step % 2 != 0) {
               int crash = 32 / 0;
            }
            return;
         }
         default:{
            verifyStep = (verifyState + 23) % 128;
            // TextUtils.lastIndexOf on an empty string returns -1, so the offset is 127.
            int code = bundle.getInt(decryptBytes(126 - TextUtils.lastIndexOf("", '0', 0, 0), "").intern());
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so this offset is 127 as well.
            String message = decryptBytes(127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "").intern();
            TpcException error = SamsungPayBridge.mapError(this.manager, n, code, message);
            this.resultCallback.onFailure(error);
            verifyStep = (verifyState + 111) % 128;
            return;
         }
      }
   }

   @Override
   public final void onSuccess(int n, Bundle bundle) {
      switch(this.mode) {
         case 1:{
            int step = cardStep + 71;
            cardState = step % 128;
            if (step % 2 != 0) {
               throw null;
            }
            SamsungPayBridge bridge = this.manager;
            ResultCallback callback = this.resultCallback;
            TpcError failure = TpcError.TPC_SPAY_INTERNAL_ERROR;
            // n is the status from Samsung Pay; only status 2 goes on to request cards, and every
            // other value ends in onFailure or reportError.
            switch(n) {
               case 0:{
                  int code = bundle.getInt(decryptCharPairs(11 - View.combineMeasuredStates(0, 0), "").intern());
                  // Code -351 goes to SamsungPayBridge.reportError with a fixed message instead of
                  // being wrapped in a TpcException.
                  if (code == -351) {
                     cardStep = (cardState + 119) % 128;
                     float maxVolume = AudioTrack.getMaxVolume();
                     SamsungPayBridge.reportError(bridge, null, decryptCharPairs((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, "").intern(), callback);
                     cardStep = (cardState + 1) % 128;
                  } else {
                     TpcError initError;
                     // Code -350 maps to TPC_SPAY_NOT_SAMSUNG_DEVICE and any other code to
                     // TPC_INIT_FAILED; both keep the raw status and code in the TpcCodedException
                     // cause.
                     if (code == -350) {
                        int branch = cardStep + 51;
                        cardState = branch % 128;
                        if (branch % 2 != 0) {
                           throw null;
                        }
                        initError = TpcError.TPC_SPAY_NOT_SAMSUNG_DEVICE;
                     } else {
                        initError = TpcError.TPC_INIT_FAILED;
                     }

                     Integer status = n;
                     Integer reason = code;
                     String detail = decryptCharPairs(39 - Color.alpha(0), "").intern();
                     TpcCodedException cause = new TpcCodedException(status, reason, detail);
                     String message = initError.getMessage();
                     TpcException error = new TpcException(message, cause);
                     // This constructor form gets only the message and cause, so the error enum is
                     // attached afterwards.
                     error.error = initError;
                     callback.onFailure(error);
                  }
                  break;
               }
               case 1:{
                  int code = bundle.getInt(decryptCharPairs(11 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern());
                  // Codes -357 and -356 each go to reportError with their own message; any other
                  // code becomes TPC_SPAY_INTERNAL_ERROR carrying that code.
                  if (code != -357) {
                     if (code != -356) {
                        Integer status = n;
                        Integer reason = code;
                        String detail = decryptCharPairs(39 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern();
                        TpcCodedException cause = new TpcCodedException(status, reason, detail);
                        callback.onFailure(new TpcException(failure, code, cause));
                     } else {
                        SamsungPayBridge.reportError(bridge, null, decryptCharPairs(TextUtils.getOffsetBefore("", 0) + 13, "").intern(), callback);
                     }
                  } else {
                     SamsungPayBridge.reportError(bridge, null, decryptCharPairs(13 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), callback);
                  }
                  break;
               }
               case 2:{
                  // The card manager is enabled before getCardManager is asked for it; the casts
                  // hold only for an instance built by the card-list constructor, which stored a
                  // Bundle and a CardListCallback.
                  SamsungPayBridge.enableCardManager(bridge);
                  bridge.getCardManager(SamsungPayBridge.getActivityContext(bridge)).getAllCards((Bundle)this.primaryData, (CardListCallback)this.secondaryData);
                  break;
               }
               default:{
                  // extraCode stays null when the bundle lacks the key, and the cause then carries
                  // only the status.
                  Integer extraCode = null;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  if (bundle.containsKey(decryptCharPairs(11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "").intern())) {
                     int branch = cardState + 13;
                     cardStep = branch % 128;
                     extraCode = bundle.getInt(decryptCharPairs(branch % 2 == 0 ? Color.argb(0, 1, 0, 0) * 23 : 11 - Color.argb(0, 0, 0, 0), "").intern());
                  }
                  Integer status = n;
                  String detail = decryptCharPairs(TextUtils.indexOf("", '0') + 40, "").intern();
                  TpcCodedException cause = new TpcCodedException(status, extraCode, detail);
                  // Here the TpcException gets the status n itself as its code.
                  callback.onFailure(new TpcException(failure, n, cause));
               }
            }
            return;
         }
         default:{
            verifyState = (verifyStep + 71) % 128;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // getString returns null for a missing key, and TextUtils.isEmpty below treats null
            // the same as an empty string.
            String first = bundle.getString(decryptBytes(127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), "").intern());
            String second = bundle.getString(decryptBytes((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, "").intern());
            // Breaking out of this labelled block skips the verification call and falls through to
            // the missing-parameter failure.
            checkParams: {
               if (!TextUtils.isEmpty(first)) {
                  int branch = verifyStep + 33;
                  verifyState = branch % 128;
                  if (branch % 2 != 0) {
                     boolean empty = TextUtils.isEmpty(second);
                     int crash = 14 / 0;
                     if (empty) {
                        break checkParams;
                     }
                  } else if (TextUtils.isEmpty(second)) {
                     break checkParams;
                  }
                  SamsungPayBridge bridge = this.manager;
                  Context context = SamsungPayBridge.getActivityContext(bridge);
                  int bridgeBranch = SamsungPayBridge.sequence + 103;
                  SamsungPayBridge.sequenceBase = bridgeBranch % 128;
                  int parity = bridgeBranch % 2;
                  // The two bundle strings are passed in the reverse of the order they were read:
                  // second, then first.
                  bridge.startVerification(context, (PaymentProvider)this.primaryData, (AuthRequestData)this.secondaryData, second, first, this.resultCallback);
                  if (parity != 0) {
                     throw null;
                  }
                  verifyStep = (verifyState + 111) % 128;
                  return;
               }
            }
            // Reached when either string is null or empty; the callback gets
            // TPC_SERVER_MISSING_PARAM and no verification starts.
            TpcError missing = TpcError.TPC_SERVER_MISSING_PARAM;
            String message = missing.getMessage();
            TpcException error = new TpcException(message);
            error.error = missing;
            this.resultCallback.onFailure(error);
            return;
         }
      }
   }

   // Rethrows a checked exception without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this unchecked cast lets the original throwable leave as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
