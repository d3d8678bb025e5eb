/*
 * One class serves several unrelated callback interfaces, and the int type fixed at construction
 * decides what each entry point does. construct makes empty maps, call and dispatch notify
 * listeners, then answers a Tasks continuation with a fixed code, getResult updates static
 * counters in wallet and payment classes before returning, and create resolves Firebase executors
 * or an installations component. Each method switches on type independently and sends any unlisted
 * value to its default branch, so one value can hit a real case in one method and the default in
 * another.
 */
package app.core.event;

import app.core.model.PaymentProvider;
import app.core.model.ResultProvider;
import app.event.EventAction;
import app.feed.FeedSource;
import app.instance.Dismissable;
import app.activity.ActivityTracker;
import app.base2.SessionListeners;
import app.mvp.ValueCallback;
import app.status.ConnectionObserver;
import app.tasks.TaskCallback;
import app.crypto3.PaymentTask;
import app.crypto3.SecurityProbe;
import app.crypto3.StatusListenerAdapter;
import app.crypto3.WalletPaymentGateway;
import app.wallet.PaymentOption;
import app.wallet.WalletCheck;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrarAccess;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchCallback implements ValueCallback, EventAction, ResultProvider, ComponentFactory, Continuation, ObjectConstructor {
   /**
    * Fixed at construction and read by every method below; no method changes it.
    */
   public final int type;

   public DispatchCallback(int type) {
      this.type = type;
   }

   @Override
   public Object construct() {
      // Type 28 gives a ConcurrentHashMap; any other type gives a TreeMap, which orders its keys
      // and needs them to be mutually comparable.
      switch(this.type) {
      case 28:
         return new ConcurrentHashMap<>();
      default:
         return new TreeMap<>();
      }
   }

   @Override
   public void call(Object value) {
      // Type 15 reports the stored signature (the app access passes) and every other type a reset;
      // value must be a SessionListeners.Listener or the cast throws.
      int type = this.type;
      SessionListeners.Listener callback = (SessionListeners.Listener)value;
      // Type 15 calls onDismiss and every other type calls onReset; no value is passed to either.
      switch(type) {
      case 15:
         callback.onDismiss();
         return;
      default:
         callback.onReset();
         return;
      }
   }

   @Override
   public Object then(Task task) {
      // The task is never inspected. Type 24 yields 403 and every other type yields -1, boxed as
      // Integer.
      switch(this.type) {
      case 24:
         return 403;
      default:
         return -1;
      }
   }

   @Override
   public void dispatch(Object observer) {
      // Each case casts the observer to a different listener type, so a mismatched observer throws
      // ClassCastException. Type 1 only null-checks a FeedSource listener through getClass, and
      // the default notifies an ActivityTracker.Callback2.
      switch(this.type) {
      case 0:
         ((ConnectionObserver.Listener)observer).onCompleted();
         return;
      case 1:
         ((FeedSource.Listener)observer).getClass();
         return;
      case 2:
         ((FeedSource.Listener)observer).onUpdated();
         return;
      case 13:
         ((Dismissable.Callback2)observer).onCompleted();
         return;
      default:
         ((ActivityTracker.Callback2)observer).notifyChanged();
         return;
      }
   }

   @Override
   public Object getResult() {
      // each branch advances the shared wallet counters before answering
      switch(this.type) {
      // stateCounter itself is not changed. Example: with stateCounter 10 the sum is 25,
      // prevStateCounter becomes 25, and the odd sum returns TRUE.
      case 3: {
         int sum = WalletPaymentGateway.stateCounter + 15;
         WalletPaymentGateway.prevStateCounter = sum % 128;
         return sum % 2 == 0 ? Boolean.FALSE : Boolean.TRUE;
      }
      case 4:
         // Example: sequence 100 sets sequenceState to (100+69)%128 = 41 and then sequence to
         // (41+113)%128 = 26. The result is TRUE regardless.
         PaymentTask.sequence = ((PaymentTask.sequenceState = (PaymentTask.sequence + 69) % 128) + 113) % 128;
         return Boolean.TRUE;
      case 5:
         // Counters are not touched here; the answer comes entirely from PaymentTask.flagValue.
         return PaymentTask.flagValue();
      case 6: {
         int current = WalletCheck.secondaryCounter;
         // These bit expressions reduce to addition: shifted is 2*(current|25), negated is
         // -(current^25), and their sum is current + 25. Example: current 4 gives 58 and -29, so
         // next is 29, which is odd and throws NullPointerException.
         int shifted = (current ^ 0x19 | current & 0x19) << 1;
         int negated = -(~current & 0x19 | current & ~0x19);
         int next = (shifted & negated) + (negated | shifted);
         WalletCheck.primaryCounter = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
         return Boolean.TRUE;
      }
      case 7: {
         int sum = (WalletCheck.secondaryCounter + 105) % 128;
         WalletCheck.primaryCounter = sum;
         int masked = sum & 0x39;
         // masked plus (sum^0x39 | masked) equals sum + 57, because a&b plus a|b is a+b.
         // primaryCounter keeps the first value and secondaryCounter the second, and only an odd
         // next returns TRUE.
         int next = masked + (sum ^ 0x39 | masked);
         WalletCheck.secondaryCounter = next % 128;
         if (next % 2 == 0) {
            throw null;
         }
         return Boolean.TRUE;
      }
      case 8: {
         // The option is fully configured before the counter check but is returned only when the
         // sum is odd.
         PaymentOption option = new PaymentOption();
         option.setProvider(PaymentProvider.GOOGLE_PAY);
         option.setCode(116);
         option.setExtra(null);
         option.setEnabled(false);
         int sum = SecurityProbe.currentState + 39;
         SecurityProbe.lastState = sum % 128;
         if (sum % 2 == 0) {
            throw null;
         }
         return option;
      }
      case 9: {
         int sum = StatusListenerAdapter.stateCounterB + 69;
         int next = sum % 128;
         StatusListenerAdapter.stateCounterA = next;
         if (sum % 2 != 0) {
            // An odd sum divides by zero and throws ArithmeticException, so only an even sum
            // reaches TRUE. Example: stateCounterB 1 gives sum 70, stateCounterA 70, then
            // stateCounterB (70+35)%128 = 105.
            int failure = 77 / 0;
         }
         next += 35;
         StatusListenerAdapter.stateCounterB = next % 128;
         return Boolean.TRUE;
      }
      case 10: {
         int current = StatusListenerAdapter.stateCounterA;
         int sum = current + 39;
         // stateCounterB is written twice, first from current + 39 and then from current + 23, so
         // only the second value survives a TRUE result.
         StatusListenerAdapter.stateCounterB = sum % 128;
         if (sum % 2 == 0) {
            throw null;
         }
         current += 23;
         StatusListenerAdapter.stateCounterB = current % 128;
         return Boolean.TRUE;
      }
      case 11: {
         int sum = StatusListenerAdapter.stateCounterB + 107;
         StatusListenerAdapter.stateCounterA = sum % 128;
         // An odd sum throws ArithmeticException after stateCounterA has already been updated.
         if (sum % 2 != 0) {
            int failure = 31 / 0;
         }
         return Boolean.TRUE;
      }
      default:
         StatusListenerAdapter.stateCounterA = (StatusListenerAdapter.stateCounterB + 21) % 128;
         return Boolean.TRUE;
      }
   }

   @Override
   public Object create(ComponentContainer container) {
      switch(this.type) {
      // Types 19 to 21 each resolve one of the registrar's Lazy executor holders with get; type 19
      // gives the background executor.
      case 19:
         // Type 20 is the blocking executor and 21 the lightweight one.
         return ExecutorsRegistrarAccess.bgExecutor().get();
      case 20:
         return ExecutorsRegistrarAccess.blockingExecutor().get();
      case 21:
         return ExecutorsRegistrarAccess.liteExecutor().get();
      case 22: {
         // reading a registrar field makes sure ExecutorsRegistrar is initialized
         Lazy executor = ExecutorsRegistrarAccess.bgExecutor();
         // The Lazy is never resolved; UiExecutor.INSTANCE is returned regardless.
         return UiExecutor.INSTANCE;
      }
      default:
         // Any other type builds a fresh FirebaseInstallationsRegistrar and delegates to the
         // factory of its first component, so it depends on that list being non-empty and on its
         // order.
         return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(container);
      }
   }
}
