package app.logout;

import app.localization2.TpmwBaseLocalization;
import app.logout2.LogoutViewModel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer for LogoutActivity. kind 0 resolves TpmwBaseLocalization from the scope
 * returned by m3.e_2.C. Any other value yields the LogoutViewModel.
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
                return m3.e_2.C(this.activity).a(null, null, Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class));
            default:
                {
                    ComponentActivity activity = this.activity;
                    ViewModelStore viewModelStore = activity.getViewModelStore();
                    CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                    Gr.a_2 scope = m3.e_2.C(activity);
                    // The view model is tied to the activity's ViewModelStore and keyed by class.
                    // It therefore outlives configuration changes of the activity.
                    return m3.e_2.R(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope,
                            null);
                }
        }
    }
}
