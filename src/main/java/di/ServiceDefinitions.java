/*
 * Gathers many two-argument functions in one class, and the integer given to the constructor fixes
 * which one invoke runs. Most branches are Koin definition bodies: they cast the first argument to
 * a Scope, resolve each dependency from it by Kotlin class, and build a new object, while a few
 * also read caller-supplied values from the ParametersHolder. Several branches need types that
 * other branches here construct, such as DeleteIdentityRepository, built in branch 12 and needed
 * by branch 11, or MelleNixRepository, built in 26 and needed by 25. The remaining branches are
 * fold steps over CoroutineContext elements, where the first argument is the running accumulator
 * and the second is the next element.
 */
package di;

import android.content.Context;

import app.account.RefreshRunner;
import app.account.RemoteSettingsHolder;
import app.account.SettingUpdate;
import app.branding.ComponentToggler;
import app.channel.CardEventChannel;
import app.callbacks6.Session;
import app.cardinfo.TpcCardInfoMapper;
import app.cards.list.CardViewModel;
import app.peldario.settings.Card2;
import app.cardstate.SyncViewModel;
import app.tasks.IoServiceHolder;
import app.mellenix.MelleNixProvisioner;
import app.di2.SxbMelleNixConfig;
import app.teldetra.MelleNixRepository;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.ThreadContextElement;
import app.async.continuation.ThalesSessionManager;
import app.effects.ResultHolder;
import app.flow.dispatch.HelpUseCase;
import app.di9.BinaryFunction;
import app.identity.IdentityDeleteTask;
import identityops.DeleteIdentityOperation;
import app.identity.delete.DeleteIdentityViewModel;
import app.identity.repository.DeleteIdentityRepository;
import app.json.GsonSerializer;
import app.lookup.LookupResolver;
import app.monitor.AppResetManager;
import app.syleto.SyleTo;
import app.provisioning.RequestExecutor;
import app.cardregistration.CardRegistrationDataSource;
import app.repository.CachingCardRepository;
import app.repository.CardStateRepository;
import app.repository.MelleNixServiceImpl;
import app.serialization.GsonConfigHolder;
import app.session.SsoLauncher;
import app.steps.StepExecutorViewModel;
import app.support.BlockingGatewayCleaner;
import app.support.BlockingGatewayHolder;
import app.result2.TokenRepository;
import app.push2.PushWorkerHolder;
import sxb.carddelete.ui.DeleteCardViewModel;
import sxb.carddelete.ui.InitData;
import com.fensatia.sdk.internal.InvalidInputException;
import com.google.gson.Gson;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel2;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityApi;
import coroutines.context.InitialViewState;
import helpers.StringBuilders;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import java.util.List;
import lombok.SneakyThrows;
import network.ServiceHolder;
import resolver.Resolver;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import session.SessionScreen;
import tpmw.transaction.flow.TransactionSyncHandler;

/**
 * Each instance is bound to one branch for its whole life, since the index is final and only read
 * by invoke.
 */
public final class ServiceDefinitions implements BinaryFunction {
    /**
     * Branch selector: 0 through 28 each pick their own case, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int definitionIndex;

    public ServiceDefinitions(int i) {
        this.definitionIndex = i;
    }

    /**
     * Argument types depend on the branch: a Scope and ParametersHolder for definitions, or an
     * accumulator and a CoroutineContext.Element for folds; a mismatch fails with
     * ClassCastException at the cast. SneakyThrows lets checked exceptions from the constructors
     * escape without a throws clause.
     */
    @Override
    @SneakyThrows
    public final Object invoke(Object obj, Object obj2) {
        switch (this.definitionIndex) {
            case 0:
                Scope koinScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The labels only name the argument in the exception raised when it is null; the
                // same pair of checks recurs in most definition branches.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // If no Context is registered in the scope, the Koin lookup fails and no toggler
                // is made.
                return new ComponentToggler((Context) koinScope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 1:
                Scope koinScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                // Takes the first positional parameter as a List, and the helper's result serves
                // as the expected class for that position, so a missing or differently typed
                // parameter makes elementAt fail.
                return new StepExecutorViewModel((List) parametersHolder2.elementAt(0, StringBuilders.resolveParameter(koinScope2, "$this$viewModel", parametersHolder2, "<destruct>", List.class)));
            case 2:
                Scope koinScope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder3, "parameters");
                // All five dependencies are resolved before the card parameter is checked, so a
                // missing dependency fails before the card lookup does.
                RefreshRunner refreshRunner = (RefreshRunner) koinScope3.get(Reflection.getOrCreateKotlinClass(RefreshRunner.class), null, null);
                SettingUpdate settingUpdate = (SettingUpdate) koinScope3.get(Reflection.getOrCreateKotlinClass(SettingUpdate.class), null, null);
                ResultHolder resultHolder = (ResultHolder) koinScope3.get(Reflection.getOrCreateKotlinClass(ResultHolder.class), null, null);
                HelpUseCase helpUseCase = (HelpUseCase) koinScope3.get(Reflection.getOrCreateKotlinClass(HelpUseCase.class), null, null);
                BlockingGatewayHolder blockingGatewayHolder = (BlockingGatewayHolder) koinScope3.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null);
                // The Card2 is found by type rather than by position, so the caller may pass it
                // anywhere in the parameters; when absent this yields null.
                Object orNull = parametersHolder3.getOrNull(Reflection.getOrCreateKotlinClass(Card2.class));
                if (orNull == null) {
                    // Builds a message of the form No value found for type 'X', with X filled in
                    // by the helper, and fails with code 13; branch 20 uses the same shape for
                    // InitData.
                    String message = StringBuilders.appendClassName(Card2.class, new StringBuilder("No value found for type '"), '\'');
                    throw new InvalidInputException(message, 13);
                }
                Card2 card = (Card2) orNull;
                return new CardSettingsViewModel(refreshRunner, settingUpdate, resultHolder, helpUseCase, blockingGatewayHolder, card);
            case 3:
                Scope koinScope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                // Unlike branch 2, the card is read by position 0, so the caller must pass it
                // first.
                Card2 settingsCard = (Card2) parametersHolder4.elementAt(0, StringBuilders.resolveParameter(koinScope4, "$this$viewModel", parametersHolder4, "<destruct>", Card2.class));
                // Needs only two of the five dependencies that branch 2 resolves.
                return new CardSettingsViewModel2((RefreshRunner) koinScope4.get(Reflection.getOrCreateKotlinClass(RefreshRunner.class), null, null), (BlockingGatewayHolder) koinScope4.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null), settingsCard);
            case 4:
                Scope koinScope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Builds the HelpUseCase type that branch 2 resolves from the scope.
                return new HelpUseCase((Context) koinScope5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (RemoteSettingsHolder) koinScope5.get(Reflection.getOrCreateKotlinClass(RemoteSettingsHolder.class), null, null));
            case 5:
                // Fold step that becomes true once any element is a CopyableThreadContextElement and then
                // stays true.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Example: elements plain, copyable, plain folded from false give false, true,
                // true.
                return Boolean.valueOf(booleanValue || (element instanceof CopyableThreadContextElement));
            case 6:
                // Rebuilds a context element by element: each CopyableThreadContextElement is
                // replaced by what its copyForChild returns, while every other element is added
                // unchanged.
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                if (!(element2 instanceof CopyableThreadContextElement)) {
                    return coroutineContext.plus(element2);
                }
                return coroutineContext.plus(((CopyableThreadContextElement) element2).copyForChild());
            case 7:
                Scope koinScope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Takes no dependencies; every call returns a new channel.
                return new CardEventChannel();
            case 8:
                Scope koinScope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Wraps the BlockingGatewayHolder, which branches 2, 3 and 27 also resolve.
                return new IoServiceHolder((BlockingGatewayHolder) koinScope7.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null));
            case 9:
                Scope koinScope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                return new ServiceHolder((CustomApi) koinScope8.get(Reflection.getOrCreateKotlinClass(CustomApi.class), null, null));
            case 10:
                Scope koinScope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // Depends on the network.ServiceHolder that branch 9 builds over CustomApi; this
                // is a different type from the app.model.ServiceHolder of branches 18 and 19.
                return new RequestExecutor((ServiceHolder) koinScope9.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null));
            case 11:
                Scope koinScope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope10, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // Depends on DeleteIdentityRepository, which branch 12 builds.
                return new DeleteIdentityViewModel((DeleteIdentityRepository) koinScope10.get(Reflection.getOrCreateKotlinClass(DeleteIdentityRepository.class), null, null), (AppResetManager) koinScope10.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null));
            case 12:
                Scope koinScope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                return new DeleteIdentityRepository((DeleteIdentityOperation) koinScope11.get(Reflection.getOrCreateKotlinClass(DeleteIdentityOperation.class), null, null));
            case 13:
                Scope koinScope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                return new IdentityDeleteTask((DeleteIdentityApi) koinScope12.get(Reflection.getOrCreateKotlinClass(DeleteIdentityApi.class), null, null));
            case 14:
                // Counts elements: each step adds one and ignores the element, so a fold from 0
                // over three elements yields 3.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 15:
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // The result is 0 when no ThreadContextElement is seen, the element itself when
                // exactly one is, and a count once there are two or more. For example, starting
                // from 0, the first hit stores the element; the second finds a non-Integer, treats
                // it as 1 and yields 2; the third yields 3.
                if (element3 instanceof ThreadContextElement) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int countValue = count != null ? count.intValue() : 1;
                    // Zero means nothing has been found yet, so the lone element is kept in place
                    // of a count.
                    obj = countValue == 0 ? element3 : Integer.valueOf(countValue + 1);
                }
                return obj;
            case 16:
                ThreadContextElement namedContextElement = (ThreadContextElement) obj;
                CoroutineContext.Element element4 = (CoroutineContext.Element) obj2;
                // Keeps the first ThreadContextElement found and ignores later ones; the result is
                // null if there is none.
                if (namedContextElement != null) {
                    return namedContextElement;
                }
                if (!(element4 instanceof ThreadContextElement)) {
                    element4 = null;
                }
                return element4;
            case 17:
                InitialViewState initialViewState = (InitialViewState) obj;
                CoroutineContext.Element element5 = (CoroutineContext.Element) obj2;
                // Enters each ThreadContextElement into the current thread with the state's key,
                // stores the value it returns at names[size] and the element at elements[size],
                // then increments size. Both arrays must have room for every such element, or the
                // store throws ArrayIndexOutOfBoundsException.
                if (element5 instanceof ThreadContextElement) {
                    ThreadContextElement namedContextElement2 = (ThreadContextElement) element5;
                    Object nameFor = namedContextElement2.updateThreadContext(initialViewState.key);
                    Object[] strArr = initialViewState.names;
                    int i = initialViewState.size;
                    // The slot index is read before size is incremented, so a value and its
                    // element share one index; for example, with size 2 both go to index 2 and
                    // size becomes 3.
                    strArr[i] = nameFor;
                    initialViewState.size = i + 1;
                    initialViewState.elements[i] = namedContextElement2;
                }
                return initialViewState;
            case 18:
                Scope koinScope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // Takes the app.model.ServiceHolder that branch 19 builds, not the network one.
                return new CardViewModel((SyncViewModel) koinScope13.get(Reflection.getOrCreateKotlinClass(SyncViewModel.class), null, null), (SsoLauncher) koinScope13.get(Reflection.getOrCreateKotlinClass(SsoLauncher.class), null, null), (app.model.ServiceHolder) koinScope13.get(Reflection.getOrCreateKotlinClass(app.model.ServiceHolder.class), null, null));
            case 19:
                Scope koinScope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope14, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // A new TransactionSyncHandler is built inside each holder, so holders made here
                // never share a handler.
                return new app.model.ServiceHolder(new TransactionSyncHandler((PushWorkerHolder) koinScope14.get(Reflection.getOrCreateKotlinClass(PushWorkerHolder.class), null, null), (SyleTo) koinScope14.get(Reflection.getOrCreateKotlinClass(SyleTo.class), null, null)));
            case 20:
                Scope koinScope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder15, "parametersHolder");
                // The repository is resolved before InitData is checked, so a missing repository
                // fails first.
                TokenRepository tokenRepository = (TokenRepository) koinScope15.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null);
                // InitData is matched by type; when absent, it fails the same way that branch 2
                // does for Card2.
                Object orNull2 = parametersHolder15.getOrNull(Reflection.getOrCreateKotlinClass(InitData.class));
                if (orNull2 == null) {
                    String message2 = StringBuilders.appendClassName(InitData.class, new StringBuilder("No value found for type '"), '\'');
                    throw new InvalidInputException(message2, 13);
                }
                return new DeleteCardViewModel(tokenRepository, (InitData) orNull2);
            case 21:
                Scope koinScope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new TokenRepository((Resolver) koinScope16.get(Reflection.getOrCreateKotlinClass(Resolver.class), null, null), (Session) koinScope16.get(Reflection.getOrCreateKotlinClass(Session.class), null, null));
            case 22:
                Scope koinScope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                // Uses the identity.wrappers.ResultHolder built in branch 23, not the
                // app.effects.ResultHolder of branch 2.
                return new LookupResolver((identity.wrappers.ResultHolder) koinScope17.get(Reflection.getOrCreateKotlinClass(identity.wrappers.ResultHolder.class), null, null));
            case 23:
                Scope koinScope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                return new identity.wrappers.ResultHolder((CardRegistrationDataSource) koinScope18.get(Reflection.getOrCreateKotlinClass(CardRegistrationDataSource.class), null, null));
            case 24:
                Scope koinScope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                return new GsonSerializer((GsonConfigHolder) koinScope19.get(Reflection.getOrCreateKotlinClass(GsonConfigHolder.class), null, null));
            case 25:
                Scope koinScope20 = (Scope) obj;
                // Here the helper's result is the class key for looking up MelleNixRepository,
                // which branch 26 builds.
                MelleNixRepository melleNixRepository = (MelleNixRepository) koinScope20.get(StringBuilders.resolveParameter(koinScope20, "$this$single", (ParametersHolder) obj2, "it", MelleNixRepository.class), null, null);
                SxbMelleNixConfig melleNixConfig = (SxbMelleNixConfig) koinScope20.get(Reflection.getOrCreateKotlinClass(SxbMelleNixConfig.class), null, null);
                // The config comes first and the repository second, the reverse of the order in
                // which they were resolved.
                return new MelleNixServiceImpl(melleNixConfig, melleNixRepository);
            case 26:
                Scope koinScope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                return new MelleNixRepository((ThalesSessionManager) koinScope21.get(Reflection.getOrCreateKotlinClass(ThalesSessionManager.class), null, null), (TpcCardInfoMapper) koinScope21.get(Reflection.getOrCreateKotlinClass(TpcCardInfoMapper.class), null, null));
            case 27:
                Scope koinScope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(koinScope22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // The CardStateRepository is built fresh on each call and handed to the caching
                // repository, not resolved from the scope.
                return new CachingCardRepository((SessionScreen) koinScope22.get(Reflection.getOrCreateKotlinClass(SessionScreen.class), null, null), new CardStateRepository((BlockingGatewayHolder) koinScope22.get(Reflection.getOrCreateKotlinClass(BlockingGatewayHolder.class), null, null), (BlockingGatewayCleaner) koinScope22.get(Reflection.getOrCreateKotlinClass(BlockingGatewayCleaner.class), null, null)));
            case 28:
                Scope koinScope23 = (Scope) obj;
                // The two provisioner branches differ only in the path and scheme label they pass,
                // and each makes its own Gson.
                return new MelleNixProvisioner((CustomApi) koinScope23.get(StringBuilders.resolveParameter(koinScope23, "$this$single", (ParametersHolder) obj2, "it", CustomApi.class), null, null), "tokenization/mellenix/visa/provisioningdata", "VISA", new Gson());
            // The default branch builds the Mastercard provisioner, so any index outside 0 to 28
            // ends up here instead of failing.
            default:
                Scope koinScope24 = (Scope) obj;
                return new MelleNixProvisioner((CustomApi) koinScope24.get(StringBuilders.resolveParameter(koinScope24, "$this$single", (ParametersHolder) obj2, "it", CustomApi.class), null, null), "tokenization/mellenix/mastercard/provisioningdata", "MASTERCARD", new Gson());
        }
    }
}
