/*
 * Supplies lazily created dependencies for a ReceiveSmsBaseActivity, choosing what to build from
 * the kind given at construction. Kind 0 fetches a TpmwBaseLocalization from the activity's Koin
 * scope, and any other kind resolves a ReceiveSmsViewModel. The base activity wraps each factory
 * in a Kotlin lazy, so invoke runs when the value is first read, not when the activity is built.
 */
package app.rendatix.sms;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di9.NullaryFunction;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.localization2.TpmwBaseLocalization;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class LazyFactory implements NullaryFunction {

  public final int kind;
  public final ReceiveSmsBaseActivity owner;

  public LazyFactory(ReceiveSmsBaseActivity ownerInstance, int kind) {
    this.kind = kind;
    this.owner = ownerInstance;
  }

  @Override
  public final Object invoke() {
    // Only kind 0 is special; the base activity uses 1 for the ViewModel, and every other value
    // falls to the same default branch.
    switch (kind) {
      case 0:
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(
            Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
      default:
        // The store, creation extras and Koin scope all come from this same activity, which ties
        // the resolved ViewModel to that activity's store.
        ComponentActivity owner = this.owner;
        ViewModelStore vs___vm_store = owner.getViewModelStore();
        CreationExtras vs___vm_factory = owner.getDefaultViewModelCreationExtras();
        Scope vs___vm_scope = AndroidKoinScopeExtKt.getKoinScope(owner);

        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReceiveSmsViewModel.class),
            vs___vm_store, null, vs___vm_factory, null, vs___vm_scope, null);
    }
  }
}
