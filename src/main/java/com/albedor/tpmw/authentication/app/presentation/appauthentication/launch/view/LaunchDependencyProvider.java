/*
 * Implements one zero-argument function whose behaviour is chosen by an integer kind, with an
 * owner and an argument whose types depend on that kind. Some kinds build objects such as an input
 * binding, encrypted preferences or database stores. Other kinds issue a registration, whitelist,
 * state or transaction call, and two forward an event or a message click and return Unit. Wrapped
 * in LazyKt.lazy, as LaunchInputField does with kind 0 and kinds 6 and 12 do with kind 11, the
 * result is built once on first access.
 */
package com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view;

import kotlin.LazyKt;
import kotlin.Unit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.identity6.AuthReplacementRepository;
import app.identity6.KeyState;
import app.network.monitor.ClockProvider;
import app.di9.NullaryFunction;
import app.di9.UnaryFunction;
import app.login.ui.LoginInputItemBinding;
import app.persistence.ProfileInstallerProperty;
import app.persistence.ServiceHolder;
import app.persistence.TransactionEntity;
import app.persistence.TransactionRepository;
import app.crypto5.StringCipher;
import app.storage.EncryptedPrefsFactory;
import app.storage.PrefsReader;
import app.storage.PrefsMigrator;
import app.storage.SharedPrefsStore;
import decoration2.MessageListAdapter;
import dispatch.Event;
import dispatch.EventForwarder;
import androidx.security.crypto.EncryptedSharedPreferences;
import services.ServiceBinding;
import ui.CardStore;

import com.albedor.tpmw.messages.presentation.MessageItem;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationCall;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationCall;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistCall;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateCall;
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsCall;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

import java.util.Comparator;

import javax.crypto.Cipher;
import androidx.biometric.BiometricPrompt;

/** Provides lazily created dependencies, selected by kind. */
public final class LaunchDependencyProvider implements NullaryFunction {

    /**
     * Selects the branch in invoke. Values 0 to 13 have their own cases, and any other value falls
     * into the message-click branch.
     */
    public final int kind;
    /**
     * owner and arg are cast only inside invoke, so a mismatch with the kind surfaces as a
     * ClassCastException at invoke time, not at construction.
     */
    public final Object owner;
    public final Object arg;

    public LaunchDependencyProvider(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, and each call builds or runs anew. Reuse comes only from
        // wrapping the provider in LazyKt.lazy.
        switch (kind) {
            case 0:
                // Kind 0 inflates the login input item into the given LinearLayout, using the
                // Context held in the LaunchInputField's target.
                return LoginInputItemBinding.inflate(LayoutInflater.from((Context) ((LaunchInputField) owner).target),
                        (LinearLayout) arg);
            case 1:
                // Kinds 1 to 5 and 7 cast owner to a holder or bundle and pass arg as the request
                // body to its call, returning whatever that call returns.
                return ((com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder) owner).finish3dsRegistrationCall
                        .finishRegistration((Finish3dsRegistrationCall.RequestBody) arg);
            case 2:
                return ((com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder) owner).start3dsRegistrationCall
                        .startRegistration((Start3dsRegistrationCall.RequestBody) arg);
            case 3:
                return ((com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle) owner).call
                        .fetchMerchantWhitelist((GetMerchantWhitelistCall.RequestBody) arg);
            case 4:
                return ((com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle) owner).call
                        .updateMerchantWhitelist((UpdateMerchantWhitelistCall.RequestBody) arg);
            case 5:
                return ((com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle) owner).call
                        .getRegistrationState((GetCalbeTecStateCall.RequestBody) arg);
            case 6:
                {
                    Context context = (Context) owner;
                    // Kind 6 reads the plain preferences through the given StringCipher and
                    // migrates them into an encrypted store that kind 11 opens lazily. It then
                    // returns a CardStore for the event entity model, backed by that encrypted
                    // store.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("04cc8169-9b20-4639-a8a7-260f14f9404f",
                            Context.MODE_PRIVATE);
                    PrefsReader plainStore = new PrefsReader(sharedPreferences, (StringCipher) arg);
                    SharedPrefsStore encryptedStore = new SharedPrefsStore(LazyKt.lazy(
                            new LaunchDependencyProvider(11, context, "f17499ca-acc6-4daa-a30d-22f60e367277")));
                    // The migration runs on every invoke of this kind, before the store is built.
                    PrefsMigrator.migrate(plainStore, encryptedStore);
                    EntityModel model = new EntityModelBuilder("EventEntity").addType(app.rating.events.TransactionEntity.entityType).build();
                    return new CardStore(context, "mxdft", 1, model, app.rating.events.TransactionEntity.class,
                            "1b776158-b717-449e-a321-f7b2ed2d111a", encryptedStore, new ProfileInstallerProperty(3));
                }
            case 7:
                return ((com.albedor.tpmw.mws.v2.transactions.GetTransactionsBundle) owner).call
                        .requestTransactions((GetTransactionsCall.RequestBody) arg);
            case 8:
                ((EventForwarder) owner).receiver.onEvent((Event) arg);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 builds a comparator that orders elements by key: owner maps each element
                // to a key, and arg compares the keys. For example, with a length mapper and
                // natural order, "bb" against "a" compares 2 with 1, so "a" sorts first.
                return (Comparator) (a, b) -> ((Comparator) arg).compare(((UnaryFunction) owner).invoke(a), ((UnaryFunction) owner).invoke(b));
            case 10:
                {
                    // A missing crypto object or a null cipher logs a warning and deactivates
                    // access instead of activating it.
                    BiometricPrompt.CryptoObject cryptoObject = ((BiometricPrompt.AuthenticationResult) owner).getCryptoObject();
                    Cipher cipher;
                    if (cryptoObject != null) {
                        cipher = cryptoObject.getCipher();
                    } else {
                        cipher = null;
                    }
                    // Kind 10 returns a KeyState from the replacement handler on both paths, so
                    // callers always get a result, whether the key was initialised or access was
                    // deactivated.
                    AuthReplacementRepository handler = (AuthReplacementRepository) arg;
                    KeyState result;
                    if (cipher != null) {
                        result = handler.replacementHandler.initCipher(cipher);
                    } else {
                        handler.logger.warn("BiometricPrompt.AuthenticationResult didn't return a decryption cipher.");
                        result = handler.replacementHandler.deactivate();
                    }
                    return result;
                }
            case 11:
                {
                    Context context = (Context) owner;
                    String alias = (String) arg;
                    EncryptedSharedPreferences securePreferences;
                    // Opening runs under the factory's shared lock, so lazies from kinds 6 and 12
                    // never run openEncryptedPrefs at the same time.
                    synchronized (EncryptedPrefsFactory.lock) {
                        securePreferences = EncryptedPrefsFactory.openEncryptedPrefs(context, alias);
                    }
                    return securePreferences;
                }
            case 12:
                {
                    Context context = (Application) owner;
                    StringCipher serializer = (StringCipher) arg;
                    // Kind 12 repeats kind 6's migrate-then-build steps with its own preferences
                    // name, alias and transaction entity model, then wraps the resulting store in
                    // a ServiceHolder.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("transactionRepoName", Context.MODE_PRIVATE);
                    PrefsReader plainStore = new PrefsReader(sharedPreferences, serializer);
                    SharedPrefsStore encryptedStore = new SharedPrefsStore(LazyKt.lazy(
                            new LaunchDependencyProvider(11, context, "e35658f3-ce3e-42c0-8dea-a66944bbd240")));
                    PrefsMigrator.migrate(plainStore, encryptedStore);
                    EntityModel model = new EntityModelBuilder("TransactionEntity").addType(TransactionEntity.TRANSACTION_TYPE).build();
                    CardStore database = new CardStore(context, "kvizq", 3, model, TransactionEntity.class,
                            "510deac5-7084-4f2e-9a0b-5a520863745a", encryptedStore, new ProfileInstallerProperty(3));
                    return new ServiceHolder(database);
                }
            case 13:
                // Kind 13 builds a ServiceBinding from the repository's preferences and the given
                // clock.
                return new ServiceBinding(((TransactionRepository) owner).preferences, (ClockProvider) arg);
            default:
                {
                    ((MessageListAdapter) owner).messageClickListener.onMessageClicked((MessageItem) arg);
                    return Unit.INSTANCE;
                }
        }
    }
}
