/*
 * Resolves dependencies of the provisioning activity through Koin when invoked. Kind 0 fetches the
 * CardEventChannel from the activity's Koin scope, and any other kind fetches the
 * ProvisioningViewModel.
 */
package app.login;

import androidx.activity.ComponentActivity;

import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity;

import app.channel.CardEventChannel;
import app.di9.NullaryFunction;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

public final class ProvisioningViewModelLazy implements NullaryFunction {
    // 0: resolves the card event channel, otherwise: the view model.
    public final int kind;
    public final SxbSamsungPayProvisioningActivity activity;

    public ProvisioningViewModelLazy(SxbSamsungPayProvisioningActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Looked up by Kotlin class, with no qualifier and no parameters.
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(CardEventChannel.class), null, null);
            default:
                ComponentActivity componentActivity = this.activity;
                // Resolved against the activity's ViewModelStore and creation extras, so repeated
                // invocations get the instance kept in that store rather than a new one.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ProvisioningViewModel.class), componentActivity.getViewModelStore(), null, componentActivity.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(componentActivity), null);
        }
    }
}
