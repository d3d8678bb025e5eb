/*
 * Lazy initializer for the logout activity that resolves a ViewModel through Koin: kind 0 yields
 * LogoutViewModel and any other value yields ReviewViewModel. Both branches use the activity's own
 * ViewModelStore, default creation extras and Koin scope. Because resolution goes through that
 * store, repeated calls on the same activity get the stored instance instead of building a new
 * one.
 */
package app.logout4;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity;

import app.di9.NullaryFunction;

import app.review.ReviewViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;
import kotlin.jvm.internal.Reflection;

public final class LogoutViewModelFactory implements NullaryFunction {
    public final SxbLogoutActivity activity;
    /**
     * Chosen at construction; only 0 is distinguished, so 1 or -5 both select ReviewViewModel.
     */
    public final int kind;

    public LogoutViewModelFactory(SxbLogoutActivity sxbLogout, int i) {
        this.kind = i;
        this.activity = sxbLogout;
    }

    @Override
    public final Object invoke() {
        Object viewModel;
        switch (this.kind) {
            case 0:
                SxbLogoutActivity sxbLogoutActivity = this.activity;
                ViewModelStore viewModelStore = sxbLogoutActivity.getViewModelStore();
                CreationExtras defaultExtras = sxbLogoutActivity.getDefaultViewModelCreationExtras();
                // The store outlives configuration changes, so the view model and its state flow
                // do too; the null arguments pass no custom key, qualifier or parameters.
                viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LogoutViewModel.class), viewModelStore, null, defaultExtras, null, AndroidKoinScopeExtKt.getKoinScope(sxbLogoutActivity), null);
                break;
            default:
                SxbLogoutActivity sxbLogoutActivity2 = this.activity;
                ViewModelStore viewModelStore2 = sxbLogoutActivity2.getViewModelStore();
                CreationExtras defaultExtras2 = sxbLogoutActivity2.getDefaultViewModelCreationExtras();
                // Same lookup as the kind 0 branch, differing only in the requested class.
                viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ReviewViewModel.class), viewModelStore2, null, defaultExtras2, null, AndroidKoinScopeExtKt.getKoinScope(sxbLogoutActivity2), null);
                break;
        }
        return viewModel;
    }
}
