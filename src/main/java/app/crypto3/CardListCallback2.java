/*
 * Handles the result of a Samsung Pay card-list request and counts down the shared CountDownLatch
 * once handling is done, so a thread waiting on it can continue. A failure only counts the latch
 * down. A non-null, non-empty card list makes the SamsungPay instance fetch wallet info for the
 * names from PaymentUtils.buildNameList, with a StatusListenerAdapter that wraps this callback and
 * the list as listener. A null or empty list skips that request. The static counters are rewritten
 * on every call and shared by all instances.
 */
package app.crypto3;

import android.os.Bundle;

import com.fensatia.sdk.internal.V1_2;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import app.core.model.ProviderConfig;
import app.util.PaymentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class CardListCallback2 implements GetCardListener {
   // Counters that drive the opaque control-flow checks
   public static int callState;
   public static int callStep = 1;
   public final CardResultListener output;
   public final SamsungPay samsungPay;
   public final ProviderConfig[] providerConfigs;
   public final CountDownLatch latch;

   public CardListCallback2(CardResultListener output, SamsungPay samsungPay, ProviderConfig[] providerConfigs, CountDownLatch latch) {
      super();
      this.output = output;
      this.samsungPay = samsungPay;
      this.providerConfigs = providerConfigs;
      this.latch = latch;
   }

   @Override
   public final void onFail(int n, Bundle bl2) {
      int state = callState;
      int mixed = state ^ 0x39;
      // This works out to state + 0x39, so a state of 0 gives a step of 57.
      int step = ((state & 0x39 | mixed) << 1) - mixed;
      callStep = step % 128;
      int parity = step % 2;
      this.latch.countDown();
      if (parity == 0) {
         int n2 = 63 / 0;
      }
   }

   @Override
   public final void onSuccess(List list) {
      int state = callState;
      callStep = V1_2.r(state & ~0x27 | ~state & 0x27, ~-(-((state & 0x27) << 1)), 1, 128);
      // A null list and an empty list both skip the wallet request, but the latch below is still
      // counted down.
      if (list != null) {
         // The sum of the AND and the OR equals state + 0x6d, for example 109 from a state of 0.
         callStep = ((state & 0x6d) + (state | 0x6d)) % 128;
         if (!list.isEmpty()) {
            ArrayList<String> names = PaymentUtils.buildNameList();
            StatusListenerAdapter adapter = new StatusListenerAdapter(this,list);
            this.samsungPay.getWalletInfo(names, adapter);

            int step = callStep;
            callState = V1_2.b(step & 0xc, step | 0xc, 1, 128);
         } else {
            int step = callStep;
            callState = ((step ^ 0x73) + ((step & 0x73) << 1)) % 128;
         }
      }


      // This runs on every path, once getWalletInfo has returned when it was called.
      this.latch.countDown();
      int current = callState;
      int common = current & 0x45;
      int rest = (current | 0x45) & ~common;
      int carry = common << 1;
      // rest plus carry equals current + 0x45, so a current value of 0 gives 69, which is odd.
      int next = (rest & carry) + (rest | carry);
      callStep = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }
}
