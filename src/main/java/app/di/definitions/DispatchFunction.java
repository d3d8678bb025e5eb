/*
 * Acts as one function object whose behaviour is fixed by an integer chosen at construction.
 * invoke casts its single argument to the type that case expects and returns either a computed
 * value or Unit. Most cases fill a Koin Module with bean definitions: each pairs a Kotlin class
 * with a definition object built from an index and registers it as a singleton or a factory, and
 * singletons are queued for eager creation when the module's createdAtStart flag asks for it. The
 * other cases are small mappers that format accessibility text, pick card fields, build a
 * fragment, produce empty lists or check an email address. Apart from the final caseId, nothing is
 * kept between calls.
 */
package app.di.definitions;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import app.account.PendingSetting;
import app.account.RefreshRunner;
import app.account.RemoteSettingsHolder;
import app.account.SettingUpdate;
import app.auth.passwordcheck.BiometricSettingsFragment;
import app.branding.BrandStorageCleanup;
import app.bundle.ServiceBundle;
import app.bundle2.AppBundle;
import app.callbacks3.CallbackHandler;
import app.callbacks3.CallbackSource;
import app.callbacks3.IdentityLoader;
import app.callbacks3.OptionalProvider;
import app.cardregistration.CardRegistrationApi;
import cardregistration.continuation.CardRegistrationUseCase;
import cardregistration.continuation.OtrcUseCase;
import app.cardregistration.input.CardRegistrationViewModel;
import app.cardregistration.otrc.OtrcInputViewModel;
import session.SessionRequest;
import app.cardsettings.CardSettingsRepository;
import auth2.NotificationChannelCleanupTask;
import auth2.SecretStoreWriteTask;
import auth2.SignOutCleanupTask;
import mellenix.repository.MelleNixRepository;
import app.mellenix.state.CardScheme;
import app.mellenix.state.MelleNixError;
import app.formdata.FormDataSource;
import app.coroutine.IntentLauncher;
import app.coroutine.IntentProvider;
import app.di.auth.KoinDefinitions;
import di.ServiceDefinitions;
import app.di2.DependencyModule;
import app.di4.FeatureDefinitions;
import app.error.ApiException;
import app.flow.dispatch.HelpUseCase;
import app.flow3.SyncManager;
import app.gateway.GatewayHolder;
import app.googlepay.GooglePayCardRepository;
import app.googlepay.Repository;
import app.googlepay.RepositoryWithLogger;
import app.googlepay2.ValidationViewModel;
import app.identity.repository.DeleteIdentityRepository;
import app.identity.delete.DeleteIdentityViewModel;
import identityops.DeleteIdentityOperation;
import identity.wrappers.ResultHolder;
import app.newversion.NewVersionCheckViewModel;
import app.syleto.SyleTo;
import app.syleto.OwnerFlowSource;
import app.security.storage.EncryptedPreferenceStore;
import app.session.NavigationDependencies;
import app.session.OnlyEnabledSynchronizer;
import app.session.SsoLauncher;
import app.session.SsoRepository;
import app.settings.store.ConsentStore;
import app.settings.store.IntentFactory;
import app.settings.store.SessionProvider;
import app.settings.store.StoreRegistry;
import app.sync2.SyncParams;
import app.tokencache.CardTokenCache;
import app.tokenization.state.TokenizationState;
import app.tokenization.ui.TokenListViewModel;
import app.result2.TokenRepository;
import validation.FormValidator;
import environment.TypedContainer;
import app.versioncheck.NewVersionCheckRepository;
import digitization.status.GooglePayManager;
import payloads.PrimaryPayloadHolder;
import payloads.SecondaryPayloadHolder;
import resolver.Resolver;
import sxb.carddelete.ui.DeleteCardViewModel;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel2;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel;
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcField;
import com.albedor.sxb.tokenization.domain.model.CardToken;
import com.albedor.sxb.tokenization.presentation.details.CardTokenDetailsViewModel;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;

import org.koin.core.definition.Kind;

import qo.z_2;
import kotlin.NoWhenBranchMatchedException;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import java.util.Collections;

/**
 * Koin module definitions and small helper lambdas, selected by {@link #caseId}.
 */
public final class DispatchFunction implements app.di9.UnaryFunction<Object, Object> {

    /**
     * Chooses the branch of invokeImpl. Values 0 to 28 pick a named case. Every other value,
     * negative ones included, falls through to the email check in the default branch. The field is
     * final, so an instance cannot change behaviour after it is built.
     */
    public final int caseId;

    /**
     * No range check is made, so an out-of-range id is not rejected here; it quietly selects the
     * default email branch when invoked.
     */
    public DispatchFunction(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Entry point through the UnaryFunction interface. The argument is not type-checked up front:
     * each case casts it, so passing the wrong type for the chosen caseId raises
     * ClassCastException inside invokeImpl. That exception is already unchecked and leaves through
     * the catch as the same object.
     */
    @Override
    public final Object invoke(Object arg) {
        // Catching Throwable lets a checked exception raised by a case reach the caller as the
        // original object instead of being wrapped. Case 16 relies on this: it throws the
        // exception built by ApiException.create(...).build().
        try {
            return invokeImpl(arg);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. Because T is erased, the cast is not checked at
     * runtime, so a checked exception leaves the method unchanged. The declared RuntimeException
     * is never actually returned. It only lets callers write throw rethrowUnchecked(t), so the
     * compiler treats that statement as ending the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds all case logic. Module cases return Unit after registering definitions. Mapper cases
     * return their computed value: a CoroutineDispatcher or null, strings, a StringConfig, lists,
     * dates, a Fragment, or a boxed Boolean in the default branch.
     */
    private Object invokeImpl(Object arg) {
        // Shared result for the cases that only act on their argument. Unit.INSTANCE is the value
        // a Kotlin caller expects from a function typed to return Unit.
        Unit unit = Unit.INSTANCE;
        // Cases 0–4, 8, 9, 13, 14, 17, 20–22 and 26 build modules. The remaining cases map one
        // value to another. The two groups share nothing but this switch.
        switch (caseId) {
            case 0: {
                Module module = (Module) arg;
                // The null check runs before anything is registered, so a null module fails
                // without touching Koin state. The message names the receiver as
                // $this$createAndLoadModule, which cases 0 to 2 use and the later module cases
                // replace with $this$module.
                Intrinsics.checkNotNullParameter(module, "$this$createAndLoadModule");
                // This is the function Koin runs to build the instance when AppBundle is first
                // resolved. Index 0 selects its behaviour within DefinitionFactory.
                DefinitionFactory definition = new DefinitionFactory(0);
                Kind singleton = Kind.Singleton;
                // The KClass is the primary lookup key. The qualifier is null and the
                // secondary-type list is empty, so this singleton can be resolved by asking for
                // AppBundle and by no other key.
                KClass<?> type = Reflection.getOrCreateKotlinClass(AppBundle.class);
                // Each BeanDefinition built in this class uses the root scope qualifier, so its
                // instance belongs to Koin's root scope and not to a narrower scope.
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // BeanDefinition takes, in order: scope qualifier, primary type, name qualifier
                // (null here, so unnamed), definition function, kind and secondary types.
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // The value returned by z_2.d is added to module.getEagerInstances() only when module.get_createdAtStart() is true.
                // Otherwise it is not added here.
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(factory);
                }
                return unit;
            }
            case 1: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$createAndLoadModule");
                // Cases 0 to 2 number their DefinitionFactory objects consecutively. Index 0 goes
                // to AppBundle, indices 1 to 7 go here in registration order, and 8 and 9 go to
                // case 2, so each of these indices maps to one type.
                DefinitionFactory definition = new DefinitionFactory(1);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(SyncParams.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // The flag is read once and reused for every singleton below. All definitions in
                // this module share the same decision about whether their result is added to
                // module.getEagerInstances().
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                // Each further registration reuses rootQualifier and the singleton kind from the
                // first one. Only the definition object and the type change.
                DefinitionFactory definition1 = new DefinitionFactory(2);
                // Referenced by its fully qualified name instead of an import. It is registered
                // and resolved like the other types.
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(app.ralrador.IdentityDataCleaner.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                DefinitionFactory definition2 = new DefinitionFactory(3);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(OptionalProvider.class);
                SingleInstanceFactory factory2 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory2);
                }
                DefinitionFactory definition3 = new DefinitionFactory(4);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(CallbackSource.class);
                SingleInstanceFactory factory3 = z_2.d(new BeanDefinition(rootQualifier, type3, null, definition3, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory3);
                }
                DefinitionFactory definition4 = new DefinitionFactory(5);
                KClass<?> type4 = Reflection.getOrCreateKotlinClass(CallbackHandler.class);
                SingleInstanceFactory factory4 = z_2.d(new BeanDefinition(rootQualifier, type4, null, definition4, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory4);
                }
                DefinitionFactory definition5 = new DefinitionFactory(6);
                KClass<?> type5 = Reflection.getOrCreateKotlinClass(IdentityLoader.class);
                SingleInstanceFactory factory5 = z_2.d(new BeanDefinition(rootQualifier, type5, null, definition5, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory5);
                }
                DefinitionFactory definition6 = new DefinitionFactory(7);
                // SyncManager is the last of the seven singletons. Eager ones are queued in
                // registration order, from SyncParams to SyncManager.
                KClass<?> type6 = Reflection.getOrCreateKotlinClass(SyncManager.class);
                SingleInstanceFactory factory6 = z_2.d(new BeanDefinition(rootQualifier, type6, null, definition6, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory6);
                }
                return unit;
            }
            case 2: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$createAndLoadModule");
                // Two singletons, SyleTo and OwnerFlowSource, are registered here using
                // DefinitionFactory indices 8 and 9.
                DefinitionFactory definition = new DefinitionFactory(8);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(SyleTo.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // The flag is read after the first definition is registered and then reused for
                // the second.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                DefinitionFactory definition1 = new DefinitionFactory(9);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(OwnerFlowSource.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                return unit;
            }
            case 3: {
                Module module = (Module) arg;
                // This case and the later module cases name the receiver $this$module in the
                // null-check message.
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The DefinitionFactory indices in this case do not follow registration order.
                // Indices 22 and 24 to 29 come first, then 20, 21 and 23, so an index does not
                // tell where its type sits in this list.
                DefinitionFactory definition = new DefinitionFactory(22);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(SsoLauncher.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // Every singleton in this case except BrandStorageCleanup is queued for eager
                // creation only when this snapshot is true.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                DefinitionFactory definition1 = new DefinitionFactory(24);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(IntentProvider.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                DefinitionFactory definition2 = new DefinitionFactory(25);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(IntentLauncher.class);
                SingleInstanceFactory factory2 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory2);
                }
                DefinitionFactory definition3 = new DefinitionFactory(26);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(SsoRepository.class);
                SingleInstanceFactory factory3 = z_2.d(new BeanDefinition(rootQualifier, type3, null, definition3, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory3);
                }
                DefinitionFactory definition4 = new DefinitionFactory(27);
                KClass<?> type4 = Reflection.getOrCreateKotlinClass(SessionProvider.class);
                SingleInstanceFactory factory4 = z_2.d(new BeanDefinition(rootQualifier, type4, null, definition4, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory4);
                }
                DefinitionFactory definition5 = new DefinitionFactory(28);
                KClass<?> type5 = Reflection.getOrCreateKotlinClass(IntentFactory.class);
                SingleInstanceFactory factory5 = z_2.d(new BeanDefinition(rootQualifier, type5, null, definition5, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory5);
                }
                DefinitionFactory definition6 = new DefinitionFactory(29);
                KClass<?> type6 = Reflection.getOrCreateKotlinClass(ConsentStore.class);
                SingleInstanceFactory factory6 = z_2.d(new BeanDefinition(rootQualifier, type6, null, definition6, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory6);
                }
                // StoreRegistry is the only definition in this case built by ServiceDefinitions
                // rather than DefinitionFactory. ServiceDefinitions index 0 is unrelated to
                // DefinitionFactory index 0, which builds AppBundle in case 0.
                ServiceDefinitions definition7 = new ServiceDefinitions(0);
                KClass<?> type7 = Reflection.getOrCreateKotlinClass(StoreRegistry.class);
                SingleInstanceFactory factory7 = z_2.d(new BeanDefinition(rootQualifier, type7, null, definition7, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory7);
                }
                // OnlyEnabledSynchronizer and NavigationDependencies take the two lowest indices
                // of this case, 20 and 21, yet they are registered after StoreRegistry.
                DefinitionFactory definition8 = new DefinitionFactory(20);
                KClass<?> type8 = Reflection.getOrCreateKotlinClass(OnlyEnabledSynchronizer.class);
                SingleInstanceFactory factory8 = z_2.d(new BeanDefinition(rootQualifier, type8, null, definition8, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory8);
                }
                DefinitionFactory definition9 = new DefinitionFactory(21);
                KClass<?> type9 = Reflection.getOrCreateKotlinClass(NavigationDependencies.class);
                SingleInstanceFactory factory9 = z_2.d(new BeanDefinition(rootQualifier, type9, null, definition9, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory9);
                }
                // Index 23 fills the gap in the sequence. Unlike the singletons before it, the
                // BrandStorageCleanup instance is queued whatever createdAtStart holds.
                DefinitionFactory definition10 = new DefinitionFactory(23);
                KClass<?> type10 = Reflection.getOrCreateKotlinClass(BrandStorageCleanup.class);
                // This is the only definition in the module whose result is added to module.getEagerInstances()
                // without consulting createdAtStart.
                SingleInstanceFactory factory10 = z_2.d(new BeanDefinition(rootQualifier, type10, null, definition10, singleton, Collections.emptyList()), module);
                // always created at start, independent of the module flag
                module.getEagerInstances().add(factory10);
                return unit;
            }
            case 4: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // The ServiceDefinitions indices here are 4 for HelpUseCase, then 2 and 3 for the
                // two card-settings view models, so registration order again differs from index
                // order.
                ServiceDefinitions definition = new ServiceDefinitions(4);
                Kind singleton = Kind.Singleton;
                // HelpUseCase is the only singleton in this case and the only definition whose
                // factory can end up in the eager list.
                KClass<?> type = Reflection.getOrCreateKotlinClass(HelpUseCase.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // DispatchRouter is a singleton whose result is added to module.getEagerInstances() only when
                // module.get_createdAtStart() is true. The two view models below are factories.
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                if (module.get_createdAtStart()) {
                    module.getEagerInstances().add(factory);
                }
                ServiceDefinitions definition1 = new ServiceDefinitions(2);
                // In Koin, Kind.Factory definitions build a new instance on every resolution.
                // These go through module.indexPrimaryType and never consult module.get_createdAtStart().
                Kind factoryKind = Kind.Factory;
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(CardSettingsViewModel.class);
                // The factory BeanDefinition reuses the root qualifier and an empty secondary-type
                // list, so each view model is resolved only by its own class.
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, type1, null, definition1, factoryKind, Collections.emptyList());
                // indexPrimaryType stores the factory under CardSettingsViewModel's key in the
                // module mapping. Nothing is added to the eager list, so no view model is built
                // when the module loads.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                ServiceDefinitions definition2 = new ServiceDefinitions(3);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(CardSettingsViewModel2.class);
                // The last factory of a module is registered through z_2.o rather than the
                // explicit module.indexPrimaryType call used for the earlier ones. Cases 13, 17, 20 and 21 follow
                // the same pattern.
                z_2.o(new BeanDefinition(rootQualifier, type2, null, definition2, factoryKind, Collections.emptyList()), module);
                return unit;
            }
            case 5: {
                // The element is cast to CoroutineContext.Element without a check, so a different
                // argument type fails here with ClassCastException.
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // For a CoroutineDispatcher, returns the same object, cast and not copied. For any
                // other element, such as a Job, returns null, so a null result means "not a
                // dispatcher".
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
            case 6: {
                SessionRequest card = (SessionRequest) arg;
                // A null card throws here, before any field is read.
                Intrinsics.checkNotNullParameter(card, "card");
                String label = card.label;
                // Prefers label and falls back to hint only when label is null. An empty label is
                // still returned as is. For example, label "" with hint "Main" gives "", label
                // null with hint "Main" gives "Main", and both null gives null.
                return label == null ? card.hint : label;
            }
            case 7: {
                SessionRequest card = (SessionRequest) arg;
                Intrinsics.checkNotNullParameter(card, "card");
                String path = card.path;
                // Prepends four asterisks to path. For example, path "1234" gives "****1234" and
                // an empty path gives "****". A null path returns null instead of throwing.
                return path != null ? "****".concat(path) : null;
            }
            case 8: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ServiceDefinitions definition = new ServiceDefinitions(11);
                Kind factoryKind = Kind.Factory;
                KClass<?> type = Reflection.getOrCreateKotlinClass(DeleteIdentityViewModel.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, type, null, definition, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                ServiceDefinitions definition1 = new ServiceDefinitions(12);
                Kind singleton = Kind.Singleton;
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(DeleteIdentityRepository.class);
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                ServiceDefinitions definition2 = new ServiceDefinitions(13);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(DeleteIdentityOperation.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                return unit;
            }
            case 9: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ServiceDefinitions definition = new ServiceDefinitions(20);
                Kind factoryKind = Kind.Factory;
                KClass<?> type = Reflection.getOrCreateKotlinClass(DeleteCardViewModel.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, type, null, definition, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                ServiceDefinitions definition1 = new ServiceDefinitions(21);
                Kind singleton = Kind.Singleton;
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(TokenRepository.class);
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                ServiceDefinitions definition2 = new ServiceDefinitions(22);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(Resolver.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                ServiceDefinitions definition3 = new ServiceDefinitions(23);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(ResultHolder.class);
                SingleInstanceFactory factory2 = z_2.d(new BeanDefinition(rootQualifier, type3, null, definition3, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory2);
                }
                return unit;
            }
            case 10: {
                String cardDescription = (String) arg;
                // The argument array is filled before the null check. The check still runs before
                // String.format, so a null description throws instead of being formatted as the
                // text "null".
                Object[] formatArgs = new Object[1];
                formatArgs[0] = cardDescription;
                Intrinsics.checkNotNullParameter(cardDescription, "cardDescription");
                // Fetches the resource text through StringConfig on each call and uses it as the
                // format pattern with the description as the only argument. For example, a pattern
                // holding one %s with "Card A" yields the pattern text with "Card A" in its place.
                // Arrays.copyOf passes a one-element copy of formatArgs, and String.format uses
                // the default locale.
                return String.format(new StringConfig(R.string.sxb_solraRel_nextCard_contentDescription, 2, null)
                                .getText(),
                        Arrays.copyOf(formatArgs, 1));
            }
            case 11: {
                String cardDescription = (String) arg;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = cardDescription;
                Intrinsics.checkNotNullParameter(cardDescription, "cardDescription");
                // Same steps as the next-card case, but with the previous-card description
                // resource as the pattern.
                return String.format(new StringConfig(R.string.sxb_solraRel_previousCard_contentDescription, 2, null)
                                .getText(),
                        Arrays.copyOf(formatArgs, 1));
            }
            case 12: {
                String cardDescription = (String) arg;
                Object[] formatArgs = new Object[1];
                formatArgs[0] = cardDescription;
                Intrinsics.checkNotNullParameter(cardDescription, "cardDescription");
                // Same steps again, with the current-card description resource. The three cases
                // differ only in the resource id passed to StringConfig.
                return String.format(new StringConfig(R.string.sxb_solraRel_currentCard_contentDescription, 2, null)
                                .getText(),
                        Arrays.copyOf(formatArgs, 1));
            }
            case 13: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Uses DependencyModule indices 3, 4 and 5 for GatewayHolder,
                // NewVersionCheckRepository and NewVersionCheckViewModel, in that order.
                DependencyModule definition = new DependencyModule(3);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(GatewayHolder.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // Only the two singletons consult this flag. The view-model factory registered
                // last never reaches the eager list.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                DependencyModule definition1 = new DependencyModule(4);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(NewVersionCheckRepository.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                DependencyModule definition2 = new DependencyModule(5);
                Kind factoryKind = Kind.Factory;
                // As a factory, NewVersionCheckViewModel gets a fresh instance on each resolution.
                // The repository and gateway it may depend on are singletons, so they are shared
                // across those instances.
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(NewVersionCheckViewModel.class);
                z_2.o(new BeanDefinition(rootQualifier, type2, null, definition2, factoryKind, Collections.emptyList()), module);
                return unit;
            }
            case 14: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Registers three singletons, FormDataSource, TypedContainer and FormValidator,
                // using DependencyModule indices 7, 8 and 9.
                DependencyModule definition = new DependencyModule(7);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(FormDataSource.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // Once the flag is read, all three factories are added to the eager list together
                // or none is.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                DependencyModule definition1 = new DependencyModule(8);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(TypedContainer.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                DependencyModule definition2 = new DependencyModule(9);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(FormValidator.class);
                SingleInstanceFactory factory2 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory2);
                }
                return unit;
            }
            case 15: {
                // Beyond checking that the receiver is non-null, a call has no effect and yields
                // Unit. A null callback throws.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) arg, "$this$addCallback");
                return unit;
            }
            case 16: {
                CardScheme scheme = (CardScheme) arg;
                Intrinsics.checkNotNullParameter(scheme, "scheme");
                // The ordinal depends on the declaration order of the CardScheme constants.
                // Reordering or inserting constants changes which branch, and therefore which
                // resource or error, a scheme maps to.
                int ordinal = scheme.ordinal();
                StringConfig config;
                // Ordinal 0 gives the Mastercard success text and ordinal 1 the Visa one. Ordinals
                // 2 and 3 throw a MelleNixError, and any other ordinal throws NoWhenBranchMatchedException(). Only
                // the first two schemes ever produce a StringConfig.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The message is built from two fixed string parts and wrapped in a
                        // MelleNixError. ApiException.create(...).build() produces the throwable,
                        // and rethrowUnchecked sends that same object out, past the catch in
                        // invoke, to the caller.
                        String message = "TPMW-MELLENIX:140001:".concat("84079a7a");
                        throw rethrowUnchecked(ApiException.create(new MelleNixError(message)).build());
                    }
                    // Only the resource id is captured here. StringConfig is returned unresolved,
                    // and the caller turns it into text.
                    config = new StringConfig(
                            com.albedor.sxb.wallet.mellenix.R.string.melleNixVisa_success_description, 2, null);
                } else {
                    config = new StringConfig(
                            com.albedor.sxb.wallet.mellenix.R.string.melleNixMastercard_success_description, 2, null);
                }
                // At this point config is always set, because every other path has already thrown.
                return config;
            }
            case 17: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Uses KoinDefinitions indices 9 and 10 for the two singletons and 11 and 12 for
                // the two view-model factories.
                KoinDefinitions definition = new KoinDefinitions(9);
                Kind singleton = Kind.Singleton;
                // This app.tokens.TokenRepository is a different class from the imported
                // app.result2.TokenRepository registered in case 9. Each has its own Koin key, and
                // resolving one never returns the other.
                KClass<?> type = Reflection.getOrCreateKotlinClass(app.tokens.TokenRepository.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                KoinDefinitions definition1 = new KoinDefinitions(10);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(TokenizationState.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                KoinDefinitions definition2 = new KoinDefinitions(11);
                Kind factoryKind = Kind.Factory;
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(CardTokenDetailsViewModel.class);
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, type2, null, definition2, factoryKind, Collections.emptyList());
                // CardTokenDetailsViewModel is stored through indexPrimaryType, so it is built
                // anew on each resolution and is never queued eagerly.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                KoinDefinitions definition3 = new KoinDefinitions(12);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(TokenListViewModel.class);
                z_2.o(new BeanDefinition(rootQualifier, type3, null, definition3, factoryKind, Collections.emptyList()), module);
                // The token list screen's dependencies, resolved with its navigation arguments.
                com.albedor.sxb.tokenization.presentation.list.DependenciesKt.tokenListDependencies(module);
                return unit;
            }
            case 18: {
                // Apart from the null check, the Calendar is ignored. Each call returns a new,
                // empty, mutable ArrayList, so no two callers share a list.
                Intrinsics.checkNotNullParameter((Calendar) arg, "it");
                return new ArrayList<>();
            }
            case 19: {
                // Behaves exactly as the previous case: it checks the calendar for null and
                // returns a fresh empty list.
                Intrinsics.checkNotNullParameter((Calendar) arg, "it");
                return new ArrayList<>();
            }
            case 20: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                KoinDefinitions definition = new KoinDefinitions(14);
                Kind factoryKind = Kind.Factory;
                // Registers eight factories using KoinDefinitions indices 14 to 21, in index
                // order. The last one, ServiceBundle, is stored through z_2.o.
                KClass<?> type = Reflection.getOrCreateKotlinClass(CardRegistrationViewModel.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, type, null, definition, factoryKind, Collections.emptyList());
                // Every definition in this module, including the use cases and the API, is a
                // factory. Each resolution yields a new instance, and none of them depends on
                // module.get_createdAtStart().
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                KoinDefinitions definition1 = new KoinDefinitions(15);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(OtrcInputViewModel.class);
                BeanDefinition beanDefinition1 = new BeanDefinition(rootQualifier, type1, null, definition1, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition1));
                KoinDefinitions definition2 = new KoinDefinitions(16);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(OtrcUseCase.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, type2, null, definition2, factoryKind, Collections.emptyList());
                // Even the use cases and the API are factories here, so two components resolving
                // OtrcUseCase or CardRegistrationApi get separate instances.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                KoinDefinitions definition3 = new KoinDefinitions(17);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(CardRegistrationUseCase.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, type3, null, definition3, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                KoinDefinitions definition4 = new KoinDefinitions(18);
                KClass<?> type4 = Reflection.getOrCreateKotlinClass(CardRegistrationApi.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, type4, null, definition4, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));
                KoinDefinitions definition5 = new KoinDefinitions(19);
                // SecondaryPayloadHolder is registered before PrimaryPayloadHolder. Each has its
                // own key, and resolution goes by key, so this order does not change which
                // instance a lookup returns.
                KClass<?> type5 = Reflection.getOrCreateKotlinClass(SecondaryPayloadHolder.class);
                BeanDefinition beanDefinition5 = new BeanDefinition(rootQualifier, type5, null, definition5, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition5));
                KoinDefinitions definition6 = new KoinDefinitions(20);
                KClass<?> type6 = Reflection.getOrCreateKotlinClass(PrimaryPayloadHolder.class);
                BeanDefinition beanDefinition6 = new BeanDefinition(rootQualifier, type6, null, definition6, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition6));
                KoinDefinitions definition7 = new KoinDefinitions(21);
                KClass<?> type7 = Reflection.getOrCreateKotlinClass(ServiceBundle.class);
                z_2.o(new BeanDefinition(rootQualifier, type7, null, definition7, factoryKind, Collections.emptyList()), module);
                return unit;
            }
            case 21: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Registers six factories using KoinDefinitions indices 22 to 27. No definition in
                // this case is a singleton, so nothing here touches createdAtStart or the eager
                // list.
                KoinDefinitions definition = new KoinDefinitions(22);
                Kind factoryKind = Kind.Factory;
                KClass<?> type = Reflection.getOrCreateKotlinClass(ValidationViewModel.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, type, null, definition, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                KoinDefinitions definition1 = new KoinDefinitions(23);
                // Repository and RepositoryWithLogger are separate types with separate keys. Each
                // is a factory, so every get builds a new object.
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(Repository.class);
                BeanDefinition beanDefinition1 = new BeanDefinition(rootQualifier, type1, null, definition1, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition1));
                KoinDefinitions definition2 = new KoinDefinitions(24);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(GooglePayCardRepository.class);
                BeanDefinition beanDefinition2 = new BeanDefinition(rootQualifier, type2, null, definition2, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition2));
                KoinDefinitions definition3 = new KoinDefinitions(25);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(MelleNixRepository.class);
                BeanDefinition beanDefinition3 = new BeanDefinition(rootQualifier, type3, null, definition3, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition3));
                KoinDefinitions definition4 = new KoinDefinitions(26);
                // GooglePayManager is also a factory, so each resolution builds a new one.
                KClass<?> type4 = Reflection.getOrCreateKotlinClass(GooglePayManager.class);
                BeanDefinition beanDefinition4 = new BeanDefinition(rootQualifier, type4, null, definition4, factoryKind, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition4));
                KoinDefinitions definition5 = new KoinDefinitions(27);
                KClass<?> type5 = Reflection.getOrCreateKotlinClass(RepositoryWithLogger.class);
                z_2.o(new BeanDefinition(rootQualifier, type5, null, definition5, factoryKind, Collections.emptyList()), module);
                return unit;
            }
            case 22: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Registers five singletons using FeatureDefinitions indices 10 to 14, from
                // EncryptedPreferenceStore to CardTokenCache.
                FeatureDefinitions definition = new FeatureDefinitions(10);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(EncryptedPreferenceStore.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // All five singletons share this one reading of the flag.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                FeatureDefinitions definition1 = new FeatureDefinitions(11);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(NotificationChannelCleanupTask.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                FeatureDefinitions definition2 = new FeatureDefinitions(12);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(SignOutCleanupTask.class);
                SingleInstanceFactory factory2 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory2);
                }
                FeatureDefinitions definition3 = new FeatureDefinitions(13);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(SecretStoreWriteTask.class);
                SingleInstanceFactory factory3 = z_2.d(new BeanDefinition(rootQualifier, type3, null, definition3, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory3);
                }
                FeatureDefinitions definition4 = new FeatureDefinitions(14);
                KClass<?> type4 = Reflection.getOrCreateKotlinClass(CardTokenCache.class);
                SingleInstanceFactory factory4 = z_2.d(new BeanDefinition(rootQualifier, type4, null, definition4, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory4);
                }
                return unit;
            }
            case 23: {
                OtrcField field = (OtrcField) arg;
                Intrinsics.checkNotNullParameter(field, "it");
                // getText can return null. That case and a non-null Editable are told apart before
                // toString is called.
                Editable text = field.getText();
                String value;
                if (text != null) {
                    value = text.toString();
                } else {
                    value = null;
                }
                // The result is never null. A field with text "12" gives "12", and a field with no
                // Editable gives "".
                return value == null ? "" : value;
            }
            case 24: {
                CardToken token = (CardToken) arg;
                Intrinsics.checkNotNullParameter(token, "it");
                // Returns the provisioning date as the token holds it, with no formatting and no
                // null replacement.
                return token.getProvisioningDate();
            }
            case 25: {
                CardToken token = (CardToken) arg;
                Intrinsics.checkNotNullParameter(token, "it");
                // Works like the previous case, but reads the suspended date instead of the
                // provisioning date.
                return token.getSuspendedDate();
            }
            case 26: {
                Module module = (Module) arg;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // Registers five singletons using FeatureDefinitions indices 23 to 27. They belong
                // to the same FeatureDefinitions class as case 22, but the two cases use index
                // ranges that do not overlap.
                FeatureDefinitions definition = new FeatureDefinitions(23);
                Kind singleton = Kind.Singleton;
                KClass<?> type = Reflection.getOrCreateKotlinClass(RemoteSettingsHolder.class);
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                SingleInstanceFactory factory = z_2.d(new BeanDefinition(rootQualifier, type, null, definition, singleton, Collections.emptyList()), module);
                // Read once and applied to all five singletons in this case.
                boolean createdAtStart = module.get_createdAtStart();
                if (createdAtStart) {
                    module.getEagerInstances().add(factory);
                }
                FeatureDefinitions definition1 = new FeatureDefinitions(24);
                KClass<?> type1 = Reflection.getOrCreateKotlinClass(RefreshRunner.class);
                SingleInstanceFactory factory1 = z_2.d(new BeanDefinition(rootQualifier, type1, null, definition1, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory1);
                }
                FeatureDefinitions definition2 = new FeatureDefinitions(25);
                KClass<?> type2 = Reflection.getOrCreateKotlinClass(SettingUpdate.class);
                SingleInstanceFactory factory2 = z_2.d(new BeanDefinition(rootQualifier, type2, null, definition2, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory2);
                }
                FeatureDefinitions definition3 = new FeatureDefinitions(26);
                KClass<?> type3 = Reflection.getOrCreateKotlinClass(PendingSetting.class);
                SingleInstanceFactory factory3 = z_2.d(new BeanDefinition(rootQualifier, type3, null, definition3, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory3);
                }
                FeatureDefinitions definition4 = new FeatureDefinitions(27);
                KClass<?> type4 = Reflection.getOrCreateKotlinClass(CardSettingsRepository.class);
                SingleInstanceFactory factory4 = z_2.d(new BeanDefinition(rootQualifier, type4, null, definition4, singleton, Collections.emptyList()), module);
                if (createdAtStart) {
                    module.getEagerInstances().add(factory4);
                }
                return unit;
            }
            case 27: {
                String username = (String) arg;
                // Builds a new fragment on each call, so no fragment instance is reused between
                // callers.
                Fragment fragment = new BiometricSettingsFragment();
                Bundle bundle = new Bundle();
                // The fragment has to read its argument with the same "usernameKey" key. There is
                // no null check, so a null username is stored as a null string value.
                bundle.putString("usernameKey", username);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 28: {
                String username = (String) arg;
                // Identical to the previous case: a new BiometricSettingsFragment whose arguments
                // hold the username under "usernameKey".
                Fragment fragment = new BiometricSettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("usernameKey", username);
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                // Reached for every caseId outside 0 to 28. A null email throws at the check
                // below, before any matching runs.
                String email = (String) arg;
                Intrinsics.checkNotNullParameter(email, "email");
                return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
            }
        }
    }
}
