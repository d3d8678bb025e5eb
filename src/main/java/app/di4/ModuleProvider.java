/*
 * Each invoke resolves a dependency for a success activity from that activity's Koin scope. Kind 0
 * uses Koin's view model lookup against the activity's ViewModelStore and default creation extras,
 * so repeated calls return the same EligibleCardsViewModel for as long as the store lives. Any
 * other kind does a plain scope lookup for TpmwBaseLocalization and returns whatever instance its
 * definition yields.
 */
package app.di4;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di9.NullaryFunction;

import app.localization2.TpmwBaseLocalization;

import mellenix.success2.MelleNixSuccessBaseActivity;
import mellenix.success2.EligibleCardsViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.scope.Scope;

/** Resolves the eligible cards view model (kind 0) or the localization for the activity. */
public final class ModuleProvider implements NullaryFunction {
    public final int kind;
    public final MelleNixSuccessBaseActivity activity;

    public ModuleProvider(MelleNixSuccessBaseActivity melleNixSuccessBaseActivity, int i) {
        this.kind = i;
        this.activity = melleNixSuccessBaseActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested; 1 and any other int, negative ones included, fall through to the
        // localization branch.
        switch(this.kind) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                ViewModelStore owner = componentActivity.getViewModelStore();
                CreationExtras extras = componentActivity.getDefaultViewModelCreationExtras();

                Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(EligibleCardsViewModel.class);

                // No key, qualifier or parameters are passed, so the default store entry for this
                // class is used.
                return GetViewModelKt.resolveViewModel(viewModelClass, owner, null, extras,
                        null, scope, null);

            default:
                MelleNixSuccessBaseActivity componentActivity2 = this.activity;
                Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(componentActivity2);
                KClass clazz = Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class);

                // Koin throws if no definition for TpmwBaseLocalization is reachable from this
                // scope.
                return scope2.get(clazz, null, null);
        }
    }
}
