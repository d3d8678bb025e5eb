/*
 * Implements MwsServices by resolving each MWS API object from the root scope of a Koin container.
 * Every getter looks up its return type by Kotlin class and passes no definition parameters. All
 * but getCustom also pass no qualifier; getCustom passes MwsSecurity.customAuthRequest, so it
 * selects a named CustomApi binding. Nothing is cached here, so each call goes back to Koin.
 * Whether a call yields a shared or a fresh object depends on how that type is declared in the
 * container.
 */
package app.mws.factory;

import com.albedor.tpmw.mws.v2.cards.BlockCardApi;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi;
import com.albedor.tpmw.mws.v2.cards.GetCardImageApi;
import com.albedor.tpmw.mws.v2.cards.GetCardsApi;
import com.albedor.tpmw.mws.v2.cards.RenameCardApi;
import com.albedor.tpmw.mws.v2.cards.UnblockCardApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixConfirmEnrollmentApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixGetEnrollmentDataApi;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.identity.GetIdentityApi;
import com.albedor.tpmw.mws.v2.notification.GetAllNotificationApi;
import com.albedor.tpmw.mws.v2.notification.GetNotificationApi;
import com.albedor.tpmw.mws.v2.settings.GetSettingsHolder;
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle;
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsBundle;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class KoinServiceLocator implements MwsServices {
    /**
     * Set once in the constructor and read by every getter, so all lookups go through this one
     * container.
     */
    public final Koin koin;

    public KoinServiceLocator(Koin componentHolder) {
        // A null container is rejected at construction, with the parameter name koin in the error,
        // rather than on the first getter call.
        Intrinsics.checkNotNullParameter(componentHolder, "koin");
        this.koin = componentHolder;
    }

    @Override
    public GetIdentityApi getIdentity() {
        // The root scope is fetched from the scope registry on each call rather than stored in a
        // field.
        return (GetIdentityApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetIdentityApi.class), null, null);
    }

    @Override
    public GetCardImageApi getCards() {
        // The cast type, not the method name, decides what is looked up; this getter returns the
        // GetCardImageApi binding.
        return (GetCardImageApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetCardImageApi.class), null, null);
    }

    @Override
    public GetSettingsHolder getSettings() {
        return (GetSettingsHolder) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetSettingsHolder.class), null, null);
    }

    @Override
    public Start3dsRegistrationHolder getCalbeTec() {
        // Resolves Start3dsRegistrationHolder, while getCalbeTecStatus further down resolves
        // Finish3dsRegistrationHolder, so the start and finish steps come from separate bindings.
        return (Start3dsRegistrationHolder) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Start3dsRegistrationHolder.class), null, null);
    }

    @Override
    public UpdateMerchantWhitelistBundle getMerchantWhitelistRegistration() {
        // Resolves the update side of the merchant whitelist; getMerchantWhitelistStatus returns
        // the GetMerchantWhitelistBundle binding instead.
        return (UpdateMerchantWhitelistBundle) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UpdateMerchantWhitelistBundle.class), null, null);
    }

    @Override
    public GetTransactionsBundle getTransactions() {
        return (GetTransactionsBundle) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetTransactionsBundle.class), null, null);
    }

    @Override
    public UnblockCardApi getCardsLookup() {
        // Returns the UnblockCardApi binding; each of the card getters maps to a different card
        // API type, shown by its cast rather than its name.
        return (UnblockCardApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UnblockCardApi.class), null, null);
    }

    @Override
    public MelleNixGetEnrollmentDataApi getMelleNix() {
        // Returns the enrollment-data API; getMelleNixConfig below returns the confirm-enrollment
        // API.
        return (MelleNixGetEnrollmentDataApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MelleNixGetEnrollmentDataApi.class), null, null);
    }

    @Override
    public RenameCardApi getCardsInfo() {
        return (RenameCardApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(RenameCardApi.class), null, null);
    }

    @Override
    public UpdateSettingsHolder getSettingsConfig() {
        // Returns UpdateSettingsHolder, the counterpart of the GetSettingsHolder returned by
        // getSettings.
        return (UpdateSettingsHolder) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UpdateSettingsHolder.class), null, null);
    }

    @Override
    public MelleNixConfirmEnrollmentApi getMelleNixConfig() {
        return (MelleNixConfirmEnrollmentApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MelleNixConfirmEnrollmentApi.class), null, null);
    }

    @Override
    public GetNotificationApi getNotification() {
        return (GetNotificationApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetNotificationApi.class), null, null);
    }

    @Override
    public FetchUnblockCardStateApi getCardsEnrollment() {
        // Returns FetchUnblockCardStateApi, while getCardsCatalog returns the matching
        // FetchBlockCardStateApi.
        return (FetchUnblockCardStateApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FetchUnblockCardStateApi.class), null, null);
    }

    @Override
    public CustomApi getCustom() {
        Scope koinScope = this.koin.getScopeRegistry().getRootScope();
        KClass customClass = Reflection.getOrCreateKotlinClass(CustomApi.class);
        // The qualifier makes Koin choose the CustomApi definition registered under
        // MwsSecurity.customAuthRequest rather than an unqualified one; the last argument again
        // passes no definition parameters.
        return (CustomApi) koinScope.get(customClass, MwsSecurity.customAuthRequest, null);
    }

    @Override
    public BlockCardApi getCardsDetails() {
        // Returns BlockCardApi, the block counterpart of the UnblockCardApi returned by
        // getCardsLookup.
        return (BlockCardApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BlockCardApi.class), null, null);
    }

    @Override
    public Finish3dsRegistrationHolder getCalbeTecStatus() {
        return (Finish3dsRegistrationHolder) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Finish3dsRegistrationHolder.class), null, null);
    }

    @Override
    public FetchBlockCardStateApi getCardsCatalog() {
        return (FetchBlockCardStateApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FetchBlockCardStateApi.class), null, null);
    }

    @Override
    public GetMerchantWhitelistBundle getMerchantWhitelistStatus() {
        return (GetMerchantWhitelistBundle) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetMerchantWhitelistBundle.class), null, null);
    }

    @Override
    public GetCardsApi getCardsCheck() {
        return (GetCardsApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetCardsApi.class), null, null);
    }

    @Override
    public GetAllNotificationApi getNotificationSubscription() {
        // Returns GetAllNotificationApi, while getNotification returns the single
        // GetNotificationApi binding.
        return (GetAllNotificationApi) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetAllNotificationApi.class), null, null);
    }

    @Override
    public GetCalbeTecStateBundle getRegistrationState() {
        return (GetCalbeTecStateBundle) this.koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(GetCalbeTecStateBundle.class), null, null);
    }
}
