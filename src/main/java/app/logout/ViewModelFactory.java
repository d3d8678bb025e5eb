/*
 * Both branches look up through the activity's Koin scope, so what they return depends on that
 * scope's definitions. This class keeps no result, so each invoke() asks Koin again.
 */
package app.logout;

import app.localization2.TpmwBaseLocalization;
import app.logout2.LogoutViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Lazy initializer for LogoutActivity. kind 0 resolves TpmwBaseLocalization from the scope
 * returned by AndroidKoinScopeExtKt.getKoinScope. Any other value yields the LogoutViewModel.
 */
public final class ViewModelFactory implements Function0 {
    public final LogoutActivity activity;
    public final int kind;

    public ViewModelFactory(LogoutActivity logoutActivity, int i) {
        this.kind = i;
        this.activity = logoutActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            default:
                {
                    // Binding the view model to the activity's ViewModelStore means repeated calls
                    // with the same store get back the stored instance instead of a new one.
                    ComponentActivity activity = this.activity;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
                    // The null arguments leave the remaining optional lookup settings unset.
                    return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope,
                            null);
                }
        }
    }
}
