/*
 * Lazy view-model lookup through Koin, chosen by caseIndex. Index 0 resolves CardBlockViewModel
 * for a card-block activity, index 1 CardUnblockViewModel for a card-unblock activity, and any
 * other index MessagesSyncViewModel for a settings-messages fragment. Each case takes a
 * ViewModelStore, the owner's default creation extras and its Koin scope, then calls
 * resolveViewModel. The owner and the initializer must have the types the chosen case casts them
 * to, or invoke throws ClassCastException.
 */
package app.events6;

import org.koin.core.scope.Scope;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import app.messages.SettingsMessagesFragment;
import app.messages2.MessagesSyncViewModel;
import app.cardtoken.ScreenDependencyProvider;

import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardBlockActivity;
import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardUnblockActivity;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

public final class ViewModelFactoryProvider implements Function0 {

    public final int caseIndex;
    public final Object owner;
    /**
     * Holds the parameter supplier for indices 0 and 1, and for other indices the provider whose
     * source fragment supplies the store.
     */
    public final Function0 initializer;

    public ViewModelFactoryProvider(Object owner, Function0 initializer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        switch (this.caseIndex) {
            case 0:
                ComponentActivity owner = (SxbCardBlockActivity) this.owner;
                ViewModelStore store = owner.getViewModelStore();
                CreationExtras creationExtras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);
                // No key or qualifier is given, so the model is looked up by its class alone in
                // this store.
                return GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(CardBlockViewModel.class),
                        store, null, creationExtras, null, scope,
                        (CardBlockLazyArgProvider) this.initializer);
            case 1:
                ComponentActivity owner2 = (SxbCardUnblockActivity) this.owner;
                ViewModelStore store2 = owner2.getViewModelStore();
                CreationExtras creationExtras2 = owner2.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner2);
                return GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(CardUnblockViewModel.class),
                        store2, null, creationExtras2, null, scope,
                        (CardUnblockLazyArgProvider) this.initializer);
            default:
                // Here the store comes from the fragment held as the initializer's source rather
                // than from owner, so the model lives in that fragment's store while extras and
                // scope still come from owner.
                ViewModelStore store3 =
                        ((SettingsMessagesFragment) ((ScreenDependencyProvider) this.initializer).source).getViewModelStore();
                Fragment owner3 = (SettingsMessagesFragment) this.owner;
                CreationExtras creationExtras3 = owner3.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner3);
                return GetViewModelKt.resolveViewModel(
                        Reflection.getOrCreateKotlinClass(MessagesSyncViewModel.class),
                        store3, null, creationExtras3, null, scope, null);
        }
    }
}
