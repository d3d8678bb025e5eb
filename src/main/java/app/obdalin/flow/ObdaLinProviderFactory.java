/*
 * Lazy providers for ObdaLinActivity backed by Koin. Kind 0 fetches TpmwBaseLocalization from the
 * activity's Koin scope, and any other kind resolves AppResetViewModel.
 */
package app.obdalin.flow;

import app.di9.NullaryFunction;

import app.localization2.TpmwBaseLocalization;

import app.reset.events.AppResetViewModel;

import androidx.activity.ComponentActivity;

import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

import kotlin.jvm.internal.Reflection;

public final class ObdaLinProviderFactory implements NullaryFunction {
    public final int kind;
    public final ObdaLinActivity activity;

    public ObdaLinProviderFactory(ObdaLinActivity obdaLinActivity, int kind) {
        this.kind = kind;
        this.activity = obdaLinActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both qualifier and parameters are null, so the default TpmwBaseLocalization
                // definition in the scope is returned.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(TpmwBaseLocalization.class), null, null);
            default:
                ComponentActivity componentActivity = this.activity;
                // Resolving against the activity's ViewModelStore returns the same view model on
                // later calls while the store lives, including across configuration changes.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(AppResetViewModel.class), componentActivity.getViewModelStore(), null, componentActivity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity), null);
        }
    }
}
