/*
 * Lazily invoked view model lookup shared by several fragments, with the target screen chosen by
 * type. Every branch casts owner to its fragment and takes the ViewModelStore from the fragment
 * held by viewModelOwner. It then takes the default creation extras and the Koin scope from owner,
 * and asks resolveViewModel for the view model class, with initializer as the parameter supplier.
 * Because the store comes from viewModelOwner while extras and scope come from owner, the view
 * model lives as long as that store's owner. The type and the classes of the three other fields
 * must match, or the casts throw ClassCastException on invoke.
 */
package emailverification;

import app.event.AuthOtpPresenterHolder;
import app.event.SessionViewModel;

import app.emailverification2.EmailVerificationViewModel;
import app.emailverification2.EmailVerificationBindingFactory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.transaction.sync.TransactionViewModel;

import jalberex.DependencyProvider;

import app.cardtoken.ScreenDependencyProvider;

import app.di.definitions.SwitchingSupplier;

import app.dispatch3.IndexedProvider;

import app.transaction.list.TransactionListFragment;

import app.location.LocationViewModel;

import app.merchant.widget.MerchantWidgetFragment;

import app.tokenization.ui.TokenListAdapterFactory;
import app.tokenization.ui.TokenListViewModel;

import app.cardregistration.otrc.OtrcInputInitializer;
import app.cardregistration.otrc.OtrcInputViewModel;

import app.messages.MessagesFragmentProvider;
import app.messages.MessagesFragment;
import app.messages.MessagesFragmentAction;

import app.messages2.MessagesStateViewModel;

import app.presentation.SessionParametersProvider;

import com.albedor.sxb.cardregistration.presentation.otrc.OtrcInputFragment;
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel;
import com.albedor.sxb.tokenization.presentation.details.SxbCardTokenDetailsFragment;
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.expired.SxbEmailVerificationCodeExpiredFragment;
import com.albedor.sxb.userregistration.presentation.emailverification.verify.SxbEmailVerificationFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class EmailVerificationViewModelFactory implements Function0 {
    /**
     * Branch selector that also fixes the classes expected in the three other fields.
     */
    public final int type;
    public final Fragment owner;
    /**
     * Holds the fragment whose ViewModelStore is used. It is a DependencyProvider for types 0 to
     * 2, a ScreenDependencyProvider for types 3 to 6 and the default, and a
     * MessagesFragmentProvider for type 7.
     */
    public final Function0 viewModelOwner;
    /**
     * Parameter supplier for the view model definition. Each branch casts it to its own type,
     * except type 4, which passes it through as is.
     */
    public final Function0 initializer;

    public EmailVerificationViewModelFactory(Fragment owner, Function0 viewModelOwner, Function0 initializer, int type) {
        this.type = type;
        this.owner = owner;
        this.viewModelOwner = viewModelOwner;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        Fragment owner;
        ViewModelStore viewModelStore;
        CreationExtras extras;
        Scope scope;

        switch(this.type){
            case 0:
                // Type 0 expects the EmailVerificationCodeExpiredProvider whose own type is 0,
                // since that is the role that returns a ParametersHolder carrying the InitData.
                owner = (SxbEmailVerificationCodeExpiredFragment)this.owner;
                // The store owner comes through viewModelOwner.source, which must be this same
                // fragment class.
                viewModelStore = ((SxbEmailVerificationCodeExpiredFragment)((DependencyProvider)this.viewModelOwner).source).getViewModelStore();

                // The fragment's default extras include its arguments, so these are available to a
                // SavedStateHandle on the view model.
                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                // No key or qualifier is passed. The ViewModelStore keeps the created instance, so
                // later calls against the same store reuse it, and the parameter supplier only
                // runs when an instance is created.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EmailVerificationExpiredViewModel.class), viewModelStore, null, extras, null, scope, (EmailVerificationCodeExpiredProvider)this.initializer);
            case 1:
                owner = (SxbEmailVerificationFragment)this.owner;
                viewModelStore = ((SxbEmailVerificationFragment)((DependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(EmailVerificationViewModel.class), viewModelStore, null, extras, null, scope, (EmailVerificationBindingFactory)this.initializer);
            case 2:
                owner = (TransactionListFragment)this.owner;
                viewModelStore = ((TransactionListFragment)((DependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TransactionViewModel.class), viewModelStore, null, extras, null, scope, (SwitchingSupplier)this.initializer);
            case 3:
                // Types 3 to 6 read the store through a ScreenDependencyProvider instead of a
                // DependencyProvider.
                owner = (SxbCardTokenDetailsFragment)this.owner;
                viewModelStore =  ((SxbCardTokenDetailsFragment)((ScreenDependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CardTokenDetailsViewModel.class), viewModelStore, null, extras, null, scope, (IndexedProvider)this.initializer);
            case 4:
                owner = (MerchantWidgetFragment)this.owner;
                viewModelStore = ((MerchantWidgetFragment)((ScreenDependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                // The only branch whose initializer is not cast, so any Function0 is accepted
                // here.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LocationViewModel.class), viewModelStore, null, extras, null, scope, this.initializer);
            case 5:
                owner = (SxbCardTokenListFragment)this.owner;
                viewModelStore = ((SxbCardTokenListFragment)((ScreenDependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(TokenListViewModel.class), viewModelStore, null, extras, null, scope, (TokenListAdapterFactory)this.initializer);
            case 6:
                owner = (OtrcInputFragment)this.owner;
                viewModelStore = ((OtrcInputFragment)((ScreenDependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(OtrcInputViewModel.class), viewModelStore, null, extras, null, scope, (OtrcInputInitializer)this.initializer);
            case 7:
                owner = (MessagesFragment)this.owner;
                // Type 7 reads the store from the provider's owner field rather than from a source
                // field.
                viewModelStore = ((MessagesFragmentProvider)this.viewModelOwner).owner.getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(MessagesStateViewModel.class), viewModelStore, null, extras, null, scope, (MessagesFragmentAction)this.initializer);
            // Any type outside 0 to 7, negative ones included, lands here and must come with a
            // login fragment (AuthOtpPresenterHolder) and a SessionParametersProvider.
            default:
                // owner must be an AuthOtpPresenterHolder, and so must the holder's source.
                owner = (AuthOtpPresenterHolder)this.owner;
                viewModelStore = ((AuthOtpPresenterHolder)((ScreenDependencyProvider)this.viewModelOwner).source).getViewModelStore();

                extras = owner.getDefaultViewModelCreationExtras();
                scope = AndroidKoinScopeExtKt.getKoinScope(owner);

                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SessionViewModel.class), viewModelStore, null, extras, null, scope, (SessionParametersProvider)this.initializer);
        }
    }
}
