/*
 * Supplier for the user-locked screen that, on each invoke, resolves either its localization
 * service or its logout view model through the activity's Koin scope, as the kind code fixed at
 * construction decides.
 */
package app.userlocked;

import app.di9.NullaryFunction;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.logout2.LogoutViewModel;
import app.localization2.TpmwBaseLocalization;
import org.koin.viewmodel.GetViewModelKt;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.albedor.tpmw.authentication.app.presentation.userlocked.view.UserLockedActivity;

public final class UserLockedProvider implements NullaryFunction {
    // 0 resolves the service from the activity's scope, anything else resolves the view model
    public final int kind;
    public final UserLockedActivity activity;

    public UserLockedProvider(UserLockedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Plain scope lookup with no qualifier and no parameters, so the result depends on
                // how the scope defines the type.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            default:
                {
                    ComponentActivity activity = this.activity;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    // Passing the activity's own view model store and default creation extras ties
                    // the view model to the activity, so repeated invokes resolve the instance
                    // kept in that store.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
                }
        }
    }
}
