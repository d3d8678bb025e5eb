/*
 * Runs one of many unrelated bodies, chosen by a case index, as a single function type that many
 * call sites can share. Each instance holds a payload and that index. invoke casts both the
 * argument and the payload to what the chosen body needs. Some bodies handle back presses or
 * clicks on an activity, fragment or view held as payload. Some build and return an Intent, a text
 * field or a display name. The rest take a Koin Module and fill it with bean definitions built
 * from a config payload, reading the module's _createdAtStart flag to decide which singletons go
 * into eagerInstances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mellenix.enrollment2

import app.activity.ActivityTracker
import app.mws.factory.ApiServiceFactory
import app.instance.AppInstanceSource
import app.instance.AppInstanceStore
import app.instance.Dismissable
import app.instance.SigningKeyProvider
import app.instance.StateSource
import app.authentication.AuthenticationViewModel
import app.fetch2.FetchClient
import app.auth.email.AuthInteractor
import app.network3.HttpRequestFactory
import app.flow4.WalletInfoListener as AuthBackPressed
import app.flow4.CardPinViewModel as AuthViewModel
import app.flow4.CardPinBaseActivity as AuthenticationActivity
import app.bundle2.AppBundle
import app.task.CancellationTarget
import session.SessionRequest as CachedCard
import session.SessionScreen as CardCache
import app.sync.repository.PresenterProvider as SessionResetter
import app.localization.CardLocalization
import app.cards.config.TpmwCardsModule
import app.auth4.Action2.LoginCancelled as CardPinBackPressed
import app.auth4.CardCredentialsScreen as CardPinBaseActivity
import app.auth4.AuthViewModel as CardPinViewModel
import app.api.ApiRequestFactory
import app.repository3.Repository
import session.SessionScreen as CardStore
import authactions.AuthAction as ClickAction
import app.auth.continuation.LogoutHandler as ConfigServiceFactory
import app.modules.ServiceDefinitions
import app.core4.ClearableRegistration
import app.core4.SdkConfig as CoreModuleConfig
import app.core4.ServiceFactory as CoreServiceFactory
import app.core4.CryptoStorageHolder
import app.core4.DeviceComponent
import app.core4.ModuleDefinition
import app.core4.ServiceLocator
import app.monitor.Resettable as AppCoroutineScope
import app.monitor.AppResetManager
import app.currency2.CurrencyFormatter
import app.di4.FeatureDefinitions
import app.cardpayment.DependencyFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds
import org.koin.core.definition.Kind
import app.di.support.Populator as ModuleDsl
import org.koin.ext.getFullName
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import auth.emailverification.EmailAuthViewModel
import app.auth.oidc.AuthCodeTokenRequester as EmailVerification
import app.enrollment.EnrollmentActivityBase
import app.error.ApiException
import app.error.CoreError
import app.events7.TpmwEventController
import export.Exported
import app.format2.AmountFormatter
import app.format2.LocaleAmountFormatter as TimeFormatter
import app.geocoding.GeocodeSource
import app.network.monitor.NfcAvailability as HostConfig
import app.iam.IamClient
import mellenix.success2.MelleNixSuccessConfig
import app.auth.params.KeyValueStore as LaunchGuard
import app.markers6.LocalizationResolver
import app.cachestore.CacheHolder
import app.cachestore.CacheProvider
import app.cachestore.CacheRepository
import app.config6.Config
import app.config6.ServiceFactory
import app.di.modules.KoinDefinitionFactory
import app.lazy.LazyBindingProvider
import auth.callback2.AuthPrompt
import auth.callback2.ResultListener
import app.messaging.SelectionViewModel
import app.messages2.EmptyViewModel
import app.messages2.MessagesSyncViewModel
import app.messages2.MessagesStateViewModel as StateViewModel
import app.event.SessionViewModel
import app.rendatix.sms.ReceiveSmsViewModel
import app.auth.flow.AuthController
import app.auth.flow.AuthActionHandler as BottomSheetState
import app.auth.flow.DispatchingAuthenticator
import app.auth.flow.AuthStoreController as RendaTixNavigator
import app.nfc.NfcService
import app.auth9.OidcDiscoverer
import app.auth9.TokenRequestExecutor
import app.oidc2.OidcRendaTixConfig
import app.di10.DefinitionLambda
import app.di10.PinnedHttpClientFactory
import app.di10.ViewModelDefinitionLambda
import app.api.PaymentRequestFactory as EventSource
import app.auth.data.EventSource as EventSource2
import app.auth.data.AuthStore as FetchClient2
import crypto.keys.EdwardsKeyParser as Placeholder
import app.messages.ErrorDetails as PaymentInfo
import preferences.PreferencesAccess
import app.messaging.receipt.ReadReceipt
import requests.RequestChannel
import app.reset.events.AppResetViewModel
import app.reset.events.HardResetEvent
import session.ScreenHost
import app.cardpayment.CardAuthConfig
import app.core.SignatureValidator
import app.core4.SdkConfig
import session.SessionScreen
import app.di6.ScopeDefinitionFactory
import app.di6.Secure2WayConfig
import app.compat.SecurityStatus
import session.SessionRequest
import app.dialog.StorageFactory
import tasks.TaskRunner
import app.tokenization.ui.CardTokenListFragmentArgs
import app.tokenization.ui.ToCardTokenDetailsAction
import app.version.VersionProvider

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.albedor.sxb.app.features.messages.presentation.details.SxbMessageDetailsActivity
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity
import com.albedor.sxb.cardregistration.R
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcField
import com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcInputView
import com.albedor.sxb.cardregistration.presentation.otrc.jalranix.OtrcInfoFragment
import com.albedor.sxb.cardregistration.presentation.otrc.jalranix.ThreeDsNotAvailableFragment
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.sxb.tokenization.presentation.list.SxbCardTokenListFragment
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity
import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity
import com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view.IllegalAppInstanceActivity
import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity
import com.albedor.tpmw.messages.presentation.MessageItem
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi

import java.io.IOException
import java.util.ArrayList
import java.util.Objects

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import androidx.navigation.fragment.NavHostFragment

/**
 * Single-argument function that runs one of several unrelated bodies,
 * chosen by [caseIndex], with [payload] as the captured value.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SwitchLambda(
    val payload: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Casts o and payload to the types the selected case expects, so a mismatched pair throws
     * ClassCastException. Any caseIndex not matched below, including negatives and values above
     * 27, falls to the else branch, which needs an IllegalAppInstanceActivity.
     */
    override fun invoke(o: Any?): Any? {
        // Read once here so the index-18 back handler and the fallback branch send the same
        // HardResetEvent object.
        val hardReset = HardResetEvent
        // IME options value for the index-7 branch. It stays 5 unless that branch's argument
        // equals 5, which switches it to 6.
        var i = 5
        // Returned by the index-2 branch when the length check passes. It is never reassigned, so
        // that branch yields true.
        var z = true
        // Flag for the index-7 branch. It is set to 1 when the incoming number is 5 and then
        // tested to change the IME options.
        var i1 = 0
        val unit = Unit
        // Local copy of the constructor value, which every branch reads.
        val payload = payload
        // The index is fixed at construction, so one instance always runs the same branch. The
        // result type differs by branch (Intent, Boolean, String, OtrcField or Unit), and callers
        // must treat it as the type their branch returns.
        return when (caseIndex) {
            0 -> {
                // The argument is a card id, stored under "extraKeyCardId". The Intent is
                // returned, not started, so the caller decides how to launch it.
                val s = o as String
                val applicationContext =
                    (payload as SxbMelleNixVisaEnrollmentActivity).applicationContext
                val intent =
                    Intent(applicationContext, SxbMelleNixSuccessActivity::class.java)
                intent.putExtra("extraKeyCardId", s)
                intent
            }

            1 -> {
                // An IOException only raises the payload's failed flag. The exception is neither
                // inspected nor rethrown, and the branch returns Unit.
                val e = o as IOException
                (payload as Exported).failed = true
                unit
            }

            2 -> {
                val s = o as String
                val length = s.length
                // Accepts 4 to 6 characters inclusive. "123" gives false, "1234" and "123456" give
                // true, "1234567" gives false, and an empty string gives false.
                if (length < 4 || s.length > 6) {
                    false
                } else {
                    z
                }
            }

            3 -> {
                val item = o as MessageItem
                // The message item travels in the Intent under "keyMessageItem". The Intent is
                // returned for the caller to start.
                val context = (payload as LazyBindingProvider).requireContext()
                val intent =
                    Intent(context, SxbMessageDetailsActivity::class.java)
                intent.putExtra("keyMessageItem", item)
                intent
            }

            4 -> {
                // Adds three factory definitions to the given module, all in the root scope with
                // no qualifier. CardPinViewModel and the request factory come from
                // DependencyFactory instances built on the same CardAuthConfig with indices 0 and
                // 1. Repository comes from FeatureDefinitions(9), which takes no config. Being
                // Kind.Factory, none of them goes into eagerInstances.
                val c = o as Module
                val a = payload as CardAuthConfig
                val d =
                    DependencyFactory(
                        a,
                        0
                    )
                val b = Kind.Factory
                val e = CardPinViewModel::class
                val c2 = ScopeRegistry.rootScopeQualifier
                // Arguments are the scope qualifier, the bound class, the definition qualifier,
                // the creating function and the kind. A null definition qualifier means a lookup
                // by type alone finds this definition.
                val a1 = BeanDefinition(c2, e, null, d, b)
                ModuleDsl.factory(a1, c)
                val c1 =
                    FeatureDefinitions(9)
                val e1 = Repository::class
                val a3 = BeanDefinition(c2, e1, null, c1, b)
                ModuleDsl.factory(a3, c)
                val d1 =
                    DependencyFactory(
                        a,
                        1
                    )
                val e3 = app.network.request.RequestFactory::class
                val a2 = BeanDefinition(c2, e3, null, d1, b)
                ModuleDsl.factory(a2, c)
                unit
            }

            5 -> {
                // The card id comes from the fragment's viewModel cast to
                // CardTokenListFragmentArgs, so the tapped token and the list's card id go
                // together into the details action. findNavController throws if no NavController
                // is found for the fragment.
                val token = o as CardToken
                val fragment = payload as SxbCardTokenListFragment
                val k = NavHostFragment.findNavController(fragment)
                val a3 = (fragment.viewModel as CardTokenListFragmentArgs).cardId
                k.navigate(ToCardTokenDetailsAction(a3, token))
                unit
            }

            6 -> {
                // The callback argument is unused. Closing goes to the onCloseAction in the
                // activity's binding value, which is read at press time and cast to
                // MelleNixSuccessConfig.
                val w = o as OnBackPressedCallback
                ((payload as SxbMelleNixSuccessActivity).binding.value as MelleNixSuccessConfig).onCloseAction.invoke()
                unit
            }

            7 -> {
                // Adds one more OtrcField to the payload view on each call. Worked example: an
                // argument of 5 sets the flag and the options become 6, while any other argument
                // leaves them at 5.
                val intValue = o as Int
                if (intValue == 5) {
                    i1 = 1
                }
                val layoutOtrcEditText = R.layout.layout_otrc_edit_text
                val view = payload as OtrcInputView
                // With the view passed as root, View.inflate attaches the layout to it and returns
                // that same root. The last child is therefore the field just inflated.
                val view1 = View.inflate(view.getContext(), layoutOtrcEditText, view)
                // A missing child throws NullPointerException with this message instead of letting
                // a null through.
                val childAt =
                    (view1 as ViewGroup).getChildAt(view.getChildCount() - 1)
                        ?: throw NullPointerException("null cannot be cast to non-null type com.albedor.sxb.cardregistration.presentation.otrc.custompin.OtrcField")
                val view2 = childAt as OtrcField
                if (i1 != 0) i = 6
                // Options are set after the field is attached, and the same field is returned to
                // the caller.
                view2.setImeOptions(i)
                view2
            }

            8 -> {
                // The back press does not finish the activity here. It dispatches LoginCancelled
                // (imported as CardPinBackPressed) to the screen's view model, and any navigation
                // is left to whatever handles that action.
                val w = o as OnBackPressedCallback
                (payload as CardPinBaseActivity).getViewModel()
                    .dispatch(CardPinBackPressed)
                unit
            }

            9 -> {
                // This branch and the next both finish the hosting activity. requireActivity
                // throws IllegalStateException when the fragment is not attached.
                val w = o as OnBackPressedCallback
                (payload as OtrcInfoFragment).requireActivity().finish()
                unit
            }

            10 -> {
                val w = o as OnBackPressedCallback
                (payload as ThreeDsNotAvailableFragment).requireActivity()
                    .finish()
                unit
            }

            11 -> {
                // Same shape as the CardAuthConfig branch but built on a Secure2WayConfig.
                // AuthViewModel (CardPinViewModel from flow4) and HttpRequestFactory use
                // ScopeDefinitionFactory indices 0 and 1, and FetchClient uses
                // FeatureDefinitions(22). All three are factories, so nothing is made eager.
                val c = o as Module
                val a = payload as Secure2WayConfig
                val c1 =
                    ScopeDefinitionFactory(
                        a,
                        0
                    )
                val b = Kind.Factory
                val e = AuthViewModel::class
                val c2 = ScopeRegistry.rootScopeQualifier
                val a1 = BeanDefinition(c2, e, null, c1, b)
                ModuleDsl.factory(a1, c)
                val c3 =
                    FeatureDefinitions(22)
                val e1 = FetchClient::class
                val a3 = BeanDefinition(c2, e1, null, c3, b)
                ModuleDsl.factory(a3, c)
                val c4 =
                    ScopeDefinitionFactory(
                        a,
                        1
                    )
                val e3 = HttpRequestFactory::class
                val a2 = BeanDefinition(c2, e3, null, c4, b)
                ModuleDsl.factory(a2, c)
                unit
            }

            // Formats one element for a collection's text form. An element that is the collection
            // itself prints as "(this Collection)", so a collection that contains itself does not
            // recurse without end. A null element prints "null", because Kotlin's toString on a
            // nullable receiver gives that.
            12 -> {
                (if (o === (payload as AbstractCollection<*>)) "(this Collection)" else o.toString())
            }

            13 -> {
                // Any Throwable only clears isLoading. The error is not rethrown, logged or shown
                // here.
                val e = o as Throwable
                (payload as SxbRendaTixSetNewPasswordActivity).isLoading = false
                unit
            }

            14 -> {
                // Declares the localization and messages definitions. LocalizationResolver,
                // ResultListener and AuthPrompt are singletons added to eagerInstances only when
                // _createdAtStart is true. The factories in between use KoinDefinitionFactory
                // indices 13 to 18, and ResultListener and AuthPrompt use 19 and 20.
                val c = o as Module
                val a = payload as Config
                val c1 =
                    ServiceFactory(
                        a,
                        1
                    )
                val b = Kind.Singleton
                val e = LocalizationResolver::class
                val c2 = ScopeRegistry.rootScopeQualifier
                val d = ModuleDsl.single(BeanDefinition(c2, e, null, c1, b), c)
                // Read once after the first singleton. The same value gates every later eager add
                // in this branch.
                val a3 = c._createdAtStart
                if (a3) {
                    c.eagerInstances.add(d)
                }
                val a1 = KoinDefinitionFactory(13)
                val b1 = Kind.Factory
                val e1 = StateViewModel::class
                val a3b = BeanDefinition(c2, e1, null, a1, b1)
                ModuleDsl.factory(a3b, c)
                val a4 = KoinDefinitionFactory(14)
                val e3 = EmptyViewModel::class
                val a5 = BeanDefinition(c2, e3, null, a4, b1)
                ModuleDsl.factory(a5, c)
                val a6 = KoinDefinitionFactory(15)
                val e4 = MessagesSyncViewModel::class
                val a7 = BeanDefinition(c2, e4, null, a6, b1)
                ModuleDsl.factory(a7, c)
                val a8 = KoinDefinitionFactory(16)
                val e5 = CacheHolder::class
                val a9 = BeanDefinition(c2, e5, null, a8, b1)
                ModuleDsl.factory(a9, c)
                val a10 = KoinDefinitionFactory(17)
                val e6 = CacheProvider::class
                val a11 = BeanDefinition(c2, e6, null, a10, b1)
                ModuleDsl.factory(a11, c)
                val a12 = KoinDefinitionFactory(18)
                val e7 = CacheRepository::class
                val a13 = BeanDefinition(c2, e7, null, a12, b1)
                ModuleDsl.factory(a13, c)
                val a14 = KoinDefinitionFactory(19)
                val e8 = ResultListener::class
                val d1 = ModuleDsl.single(BeanDefinition(c2, e8, null, a14, b), c)
                if (a3) {
                    c.eagerInstances.add(d1)
                }
                val a15 = KoinDefinitionFactory(20)
                val e9 = AuthPrompt::class
                val d3 = ModuleDsl.single(BeanDefinition(c2, e9, null, a15, b), c)
                if (a3) {
                    c.eagerInstances.add(d3)
                }
                // ServiceFactory index 0 on the same Config backs SelectionViewModel, while index
                // 1 backed LocalizationResolver above.
                val c3 =
                    ServiceFactory(
                        a,
                        0
                    )
                val e10 = SelectionViewModel::class
                val d4 = ModuleDsl.single(BeanDefinition(c2, e10, null, c3, b), c)
                // Added with no _createdAtStart check, so SelectionViewModel is created at start
                // even when the module itself is not marked that way.
                c.eagerInstances.add(d4)
                unit
            }

            15 -> {
                // Passes the session request to the channel's post. The caller gets only Unit
                // back.
                val h = o as SessionRequest
                (payload as RequestChannel).post(h)
                unit
            }

            16 -> {
                // As in the CardCredentialsScreen branch, the back press goes to the view model.
                // Here it is handleAction with WalletInfoListener (imported as AuthBackPressed),
                // and the activity is not finished.
                val w = o as OnBackPressedCallback
                (payload as AuthenticationActivity).getViewModel()
                    .handleAction(AuthBackPressed)
                unit
            }

            17 -> {
                // Chooses the binding by the runtime type of the context. An Application is
                // registered as an Application singleton and also made resolvable as Context. Any
                // other Context is registered only as Context.
                val c = o as Module
                val context = payload as Context
                val z1 = context is Application
                val a3 = c._createdAtStart
                if (z1) {
                    // Index 3 on the Application path and index 4 on the plain-Context path. Both
                    // capture the same context object.
                    val j1 =
                        StorageFactory(
                            context,
                            3
                        )
                    val b = Kind.Singleton
                    val e = Application::class
                    val b1 = ScopeRegistry.rootScopeQualifier
                    val c2 = b1
                    val a = BeanDefinition(c2, e, null, j1, b)
                    val d = ModuleDsl.single(a, c)
                    if (a3) {
                        c.eagerInstances.add(d)
                    }
                    // Also bind the Application instance as Context
                    val e1 = Context::class
                    // Adding Context to secondaryTypes and putting a mapping under the Context
                    // class's full name is how a Koin bind works. Without the mapping entry, a
                    // lookup of Context would not find the Application definition. The "::" leaves
                    // the qualifier part of the key empty, matching the definition's null
                    // qualifier.
                    a.secondaryTypes = a.secondaryTypes + e1
                    val s = e1.getFullName() + "::" + b1
                    c.mappings.put(s, d)
                } else {
                    val j1 =
                        StorageFactory(
                            context,
                            4
                        )
                    val b = Kind.Singleton
                    val e = Context::class
                    val c2 = ScopeRegistry.rootScopeQualifier
                    val d = ModuleDsl.single(BeanDefinition(c2, e, null, j1, b), c)
                    if (a3) {
                        c.eagerInstances.add(d)
                    }
                }
                unit
            }

            18 -> {
                // The back press sends the hard reset event to the AppResetViewModel behind the
                // activity's lazy dependency. Reading value creates it if it was not yet created.
                val w = o as OnBackPressedCallback
                (((payload as DeletedAppInstanceActivity).dependency as Lazy<*>).value as AppResetViewModel).handleEvent(
                    hardReset
                )
                unit
            }

            19 -> {
                // The config is fetched at each press and its onBackPressed is invoked. The
                // activity is not finished here.
                val w = o as OnBackPressedCallback
                (payload as EnrollmentActivityBase).getConfig().onBackPressed.invoke()
                unit
            }

            20 -> {
                // For each message id in the payload, finds the first receipt in the list with
                // that messageId and removes it with list.remove. Ids with no match are skipped.
                // Example: receipts with ids [a, b, a] and ids ["a"] leave [b, a], while ids ["a",
                // "a"] leave [b]. The list is searched again from its start for every id, and an
                // empty id list changes nothing.
                val list = o as MutableList<ReadReceipt>
                for (s in payload as ArrayList<String>) {
                    val iterator = list.iterator()
                    var o1: Any?
                    do {
                        // Reaching the end without a match leaves null, which the null check below
                        // turns into a skip.
                        if (!iterator.hasNext()) {
                            o1 = null
                            break
                        }
                        o1 = iterator.next()
                    } while ((o1 as ReadReceipt).messageId != s)
                    val b =
                        o1 as ReadReceipt?
                    if (b != null) {
                        list.remove(b)
                    }
                }
                unit
            }

            21 -> {
                val w = o as OnBackPressedCallback
                // -1 is Activity.RESULT_OK. The result is set before finish so the launching
                // screen receives it.
                val activity = payload as SxbOidcAskForReplacementActivity
                activity.setResult(-1)
                activity.finish()
                unit
            }

            22 -> {
                // The clicked view is unused. Only the action's onClick runs.
                val it = o as View
                (payload as ClickAction).onClick.invoke()
                unit
            }

            23 -> {
                val w = o as OnBackPressedCallback
                // 0 is Activity.RESULT_CANCELED, set before finish so the launching screen
                // receives it.
                val activity = payload as RootCheckLaunchStepActivity
                activity.setResult(0)
                activity.finish()
                unit
            }

            24 -> {
                // Declares the core definitions. Singletons are added to eagerInstances only when
                // _createdAtStart is true, except ClearableRegistration, which is always added.
                // Factories are never made eager. Config-dependent definitions come from
                // CoreServiceFactory on the same payload with indices 0 to 7, and the rest come
                // from ServiceDefinitions or ModuleDefinition, which take only an index.
                val c = o as Module
                // Each index is paired with its type on these lines. Reordering the lines changes
                // registration order but not which creator a type gets.
                val i = ServiceDefinitions(25)
                val b = Kind.Singleton
                val e = ConfigServiceFactory::class
                val c2 = ScopeRegistry.rootScopeQualifier
                val d = ModuleDsl.single(BeanDefinition(c2, e, null, i, b), c)
                val a3 = c._createdAtStart
                if (a3) {
                    c.eagerInstances.add(d)
                }
                val i1b =
                    ServiceDefinitions(17)
                val e1 = AppCoroutineScope::class
                val d1 = ModuleDsl.single(BeanDefinition(c2, e1, null, i1b, b), c)
                if (a3) {
                    c.eagerInstances.add(d1)
                }
                val i3 = ServiceDefinitions(29)
                val e3 = AppResetManager::class
                val d3 = ModuleDsl.single(BeanDefinition(c2, e3, null, i3, b), c)
                if (a3) {
                    c.eagerInstances.add(d3)
                }
                // The payload is cast only after three singletons are already declared. A payload
                // of the wrong type throws ClassCastException after those definitions have been
                // added to the module.
                val j1 = payload as CoreModuleConfig
                val m = CoreServiceFactory(
                    j1,
                    0
                )
                val e4 = CancellationTarget::class
                val d4 = ModuleDsl.single(BeanDefinition(c2, e4, null, m, b), c)
                if (a3) {
                    c.eagerInstances.add(d4)
                }
                val m1 = CoreServiceFactory(
                    j1,
                    1
                )
                val e5 = AppBundle::class
                val d5 = ModuleDsl.single(BeanDefinition(c2, e5, null, m1, b), c)
                if (a3) {
                    c.eagerInstances.add(d5)
                }
                val m3 = CoreServiceFactory(
                    j1,
                    2
                )
                val e6 = CurrencyFormatter::class
                val d6 = ModuleDsl.single(BeanDefinition(c2, e6, null, m3, b), c)
                if (a3) {
                    c.eagerInstances.add(d6)
                }
                val l = ModuleDefinition(1)
                val e7 = com.albedor.tpmw.core.architecture.background.worker.BackgroundWorkerScheduler::class
                val d7 = ModuleDsl.single(BeanDefinition(c2, e7, null, l, b), c)
                if (a3) {
                    c.eagerInstances.add(d7)
                }
                val m4 = CoreServiceFactory(
                    j1,
                    3
                )
                val e8 = ActivityTracker::class
                val d8 = ModuleDsl.single(BeanDefinition(c2, e8, null, m4, b), c)
                if (a3) {
                    c.eagerInstances.add(d8)
                }
                val m5 = CoreServiceFactory(
                    j1,
                    4
                )
                val b1 = Kind.Factory
                // SdkConfig is the same class as CoreModuleConfig, so this factory answers lookups
                // of the very type the payload has.
                val e9 = SdkConfig::class
                val a = BeanDefinition(c2, e9, null, m5, b1)
                ModuleDsl.factory(a, c)
                val l1 = ModuleDefinition(3)
                val e10 = SignatureValidator::class
                val a1 = BeanDefinition(c2, e10, null, l1, b1)
                ModuleDsl.factory(a1, c)
                val l3 = ModuleDefinition(2)
                val e11 = TimeFormatter::class
                val a3b = BeanDefinition(c2, e11, null, l3, b1)
                ModuleDsl.factory(a3b, c)
                val l4 = ModuleDefinition(4)
                val e12 = AmountFormatter::class
                val a4 = BeanDefinition(c2, e12, null, l4, b1)
                ModuleDsl.factory(a4, c)
                val m6 = CoreServiceFactory(
                    j1,
                    5
                )
                val e13 = VersionProvider::class
                val a5 = BeanDefinition(c2, e13, null, m6, b1)
                ModuleDsl.factory(a5, c)
                val l5 = ModuleDefinition(5)
                val e14 = PreferencesAccess::class
                val a6 = BeanDefinition(c2, e14, null, l5, b1)
                ModuleDsl.factory(a6, c)
                val m7 = CoreServiceFactory(
                    j1,
                    6
                )
                val e15 = app.auth8.TokenFormatter::class
                val a7 = BeanDefinition(c2, e15, null, m7, b1)
                ModuleDsl.factory(a7, c)
                val l6 = ModuleDefinition(6)
                val e16 = ServiceLocator::class
                val d9 = ModuleDsl.single(BeanDefinition(c2, e16, null, l6, b), c)
                if (a3) {
                    c.eagerInstances.add(d9)
                }
                val m8 = CoreServiceFactory(
                    j1,
                    7
                )
                val e17 = DeviceComponent::class
                val d10 = ModuleDsl.single(BeanDefinition(c2, e17, null, m8, b), c)
                if (a3) {
                    c.eagerInstances.add(d10)
                }
                val l7 = ModuleDefinition(7)
                val e18 = TaskRunner::class
                val d11 = ModuleDsl.single(BeanDefinition(c2, e18, null, l7, b), c)
                if (a3) {
                    c.eagerInstances.add(d11)
                }
                val i4 = ServiceDefinitions(15)
                val e19 = CryptoStorageHolder::class
                val d12 = ModuleDsl.single(BeanDefinition(c2, e19, null, i4, b), c)
                if (a3) {
                    c.eagerInstances.add(d12)
                }
                val i5 = ServiceDefinitions(16)
                val e20 = SecurityStatus::class
                val d13 = ModuleDsl.single(BeanDefinition(c2, e20, null, i5, b), c)
                if (a3) {
                    c.eagerInstances.add(d13)
                }
                val i6 = ServiceDefinitions(18)
                val e21 = NfcService::class
                val a8 = BeanDefinition(c2, e21, null, i6, b1)
                ModuleDsl.factory(a8, c)
                val i7 = ServiceDefinitions(19)
                val e22 = HostConfig::class
                val a9 = BeanDefinition(c2, e22, null, i7, b1)
                ModuleDsl.factory(a9, c)
                val i8 = ServiceDefinitions(20)
                val e23 = Dismissable::class
                val d14 = ModuleDsl.single(BeanDefinition(c2, e23, null, i8, b), c)
                if (a3) {
                    c.eagerInstances.add(d14)
                }
                val i9 = ServiceDefinitions(21)
                val e24 = AppInstanceSource::class
                val a10 = BeanDefinition(c2, e24, null, i9, b1)
                ModuleDsl.factory(a10, c)
                val i10 = ServiceDefinitions(22)
                val e25 = StateSource::class
                val d15 = ModuleDsl.single(BeanDefinition(c2, e25, null, i10, b), c)
                if (a3) {
                    c.eagerInstances.add(d15)
                }
                val i11 = ServiceDefinitions(23)
                val e26 = SigningKeyProvider::class
                val a11 = BeanDefinition(c2, e26, null, i11, b1)
                ModuleDsl.factory(a11, c)
                val i12 = ServiceDefinitions(24)
                val e27 = AppInstanceStore::class
                val a12 = BeanDefinition(c2, e27, null, i12, b1)
                ModuleDsl.factory(a12, c)
                val i13 = ServiceDefinitions(26)
                val e28 = LaunchGuard::class
                val d16 = ModuleDsl.single(BeanDefinition(c2, e28, null, i13, b), c)
                if (a3) {
                    c.eagerInstances.add(d16)
                }
                val i14 = ServiceDefinitions(27)
                val e29 = TpmwEventController::class
                val d17 = ModuleDsl.single(BeanDefinition(c2, e29, null, i14, b), c)
                if (a3) {
                    c.eagerInstances.add(d17)
                }
                val i15 = ServiceDefinitions(28)
                val e30 = ClearableRegistration::class
                val d18 = ModuleDsl.single(BeanDefinition(c2, e30, null, i15, b), c)
                // No _createdAtStart check here, so ClearableRegistration is created at start in
                // every case.
                c.eagerInstances.add(d18)
                val l8 = ModuleDefinition(0)
                val e31 = GeocodeSource::class
                val d19 = ModuleDsl.single(BeanDefinition(c2, e31, null, l8, b), c)
                if (a3) {
                    c.eagerInstances.add(d19)
                }
                unit
            }

            25 -> {
                // Returns a card's display name or throws. A card found on the first lookup
                // returns CardLocalization's result as it is, null included. A card not found
                // first gets one wait for sync idle and a second lookup, and only that second path
                // throws when no name results.
                val s = o as String
                val b = payload as TpmwCardsModule
                val c: CardStore =
                    b.syncWorker as CardCache
                val e = c.get(s).orNull() as CachedCard?
                val s1: String?
                if (e == null) {
                    // Card not cached yet: refresh and look it up again
                    (b.tpmwCardSyncRequester as SessionResetter).getPresenter()
                        .waitForSyncIdle(
                            Placeholder(4, true)
                        )
                    val e1 = c.get(s).orNull() as CachedCard?
                    s1 =
                        if (e1 != null) CardLocalization.getDisplayName(e1) else null
                    // s1 is null both when the card is still missing after the refresh and when
                    // CardLocalization.getDisplayName gives null for it. Both cases throw.
                    if (s1 == null) {
                        // The error carries an empty details list and code 101000. The message is
                        // set on the builder before build, so the thrown ApiException reads
                        // "Failed to find the card with id=" followed by the id.
                        val c1: List<Nothing> = emptyList()
                        val a =
                            PaymentInfo(c1)
                        val f =
                            ApiException.builder(
                                CoreError(
                                    101000,
                                    "TPMW-CORE:101000",
                                    a
                                )
                            )
                        f.message =
                            "Failed to find the card with id=" + s
                        throw f.build()
                    }
                } else {
                    s1 = CardLocalization.getDisplayName(e)
                }
                s1
            }

            26 -> {
                // Builds one Retrofit instance per call from the config's base URL and converter
                // factory, using the pinned client as call factory. It is wrapped in
                // ApiServiceFactory(…, 4) for the IamApi singleton. Because this runs while the
                // module is declared, the base URL and client are fixed at that moment, and
                // baseUrl throws IllegalArgumentException for a malformed URL.
                val c = o as Module
                val b = payload as OidcRendaTixConfig
                val b1 =
                    PinnedHttpClientFactory(b)
                val p = Retrofit.Builder()
                val q =
                    p.baseUrl(b.baseUrl)
                        .addConverterFactory(b.converterFactory)
                val a3: OkHttpClient = b1.client
                // Same null check and message that Retrofit.Builder.client applies before it sets
                // the call factory. The effect matches calling client with this value.
                Objects.requireNonNull(a3, "client == null")
                q.callFactory(a3)
                val q2 =
                    p.build()
                val m = ApiServiceFactory(
                    q2,
                    4
                )
                val b3 = Kind.Singleton
                val e = IamApi::class
                val c2 = ScopeRegistry.rootScopeQualifier
                val d = ModuleDsl.single(BeanDefinition(c2, e, null, m, b3), c)
                val a4 = c._createdAtStart
                if (a4) {
                    c.eagerInstances.add(d)
                }
                // DefinitionLambda indices 0 to 10 capture the same config. ModuleDefinition and
                // ViewModelDefinitionLambda take only an index.
                val c1 =
                    DefinitionLambda(b, 0)
                val e1 = EmailVerification::class
                val d1 = ModuleDsl.single(BeanDefinition(c2, e1, null, c1, b3), c)
                if (a4) {
                    c.eagerInstances.add(d1)
                }
                val c3 =
                    DefinitionLambda(b, 1)
                val e3 = com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixCallbackAction::class
                val d3 = ModuleDsl.single(BeanDefinition(c2, e3, null, c3, b3), c)
                if (a4) {
                    c.eagerInstances.add(d3)
                }
                val c4 =
                    DefinitionLambda(b, 2)
                val e4 = com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixUsernameAction::class
                val d4 = ModuleDsl.single(BeanDefinition(c2, e4, null, c4, b3), c)
                if (a4) {
                    c.eagerInstances.add(d4)
                }
                val c5 =
                    DefinitionLambda(b, 3)
                val e5 = com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixRestartAction::class
                val d5 = ModuleDsl.single(BeanDefinition(c2, e5, null, c5, b3), c)
                if (a4) {
                    c.eagerInstances.add(d5)
                }
                val c6 =
                    DefinitionLambda(b, 4)
                val e6 = com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixOtpAction::class
                val d6 = ModuleDsl.single(BeanDefinition(c2, e6, null, c6, b3), c)
                if (a4) {
                    c.eagerInstances.add(d6)
                }
                val c7 =
                    DefinitionLambda(b, 5)
                val e7 = com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixLoginAction::class
                val d7 = ModuleDsl.single(BeanDefinition(c2, e7, null, c7, b3), c)
                if (a4) {
                    c.eagerInstances.add(d7)
                }
                val l = ModuleDefinition(28)
                val e8 = com.albedor.tpmw.oidc.rendatix.infrastructure.RendaTixStartAction::class
                val d8 = ModuleDsl.single(BeanDefinition(c2, e8, null, l, b3), c)
                if (a4) {
                    c.eagerInstances.add(d8)
                }
                val c8 =
                    DefinitionLambda(b, 6)
                val e9 = IamClient::class
                val d9 = ModuleDsl.single(BeanDefinition(c2, e9, null, c8, b3), c)
                if (a4) {
                    c.eagerInstances.add(d9)
                }
                val c9 =
                    DefinitionLambda(b, 7)
                val e10 = EventSource::class
                val d10 = ModuleDsl.single(BeanDefinition(c2, e10, null, c9, b3), c)
                if (a4) {
                    c.eagerInstances.add(d10)
                }
                val l1 = ModuleDefinition(29)
                val e11 = FetchClient2::class
                // The binds call adds ApiRequestFactory to this definition's secondary types, so
                // one singleton answers both lookups. It runs before the eager check, so the extra
                // binding and the eager creation apply to the same definition.
                val d11 = ModuleDsl.single(BeanDefinition(c2, e11, null, l1, b3), c)
                // The RendaTix authenticator is also the ApiRequestFactory that DispatchingAuthenticator takes.
                KoinDefinition(c, d11).binds(arrayOf(ApiRequestFactory::class))
                if (a4) {
                    c.eagerInstances.add(d11)
                }
                val c10 =
                    DefinitionLambda(b, 8)
                val e12 = OidcDiscoverer::class
                val d12 = ModuleDsl.single(BeanDefinition(c2, e12, null, c10, b3), c)
                if (a4) {
                    c.eagerInstances.add(d12)
                }
                val c11 =
                    DefinitionLambda(b, 9)
                // From here most definitions are factories with no eager check. EventSource2 and
                // AuthController stay singletons and keep the _createdAtStart check.
                val b4 = Kind.Factory
                val e13 = TokenRequestExecutor::class
                val a = BeanDefinition(c2, e13, null, c11, b4)
                ModuleDsl.factory(a, c)
                val d13 = ViewModelDefinitionLambda(0)
                val e14 = EventSource2::class
                val d14 = ModuleDsl.single(BeanDefinition(c2, e14, null, d13, b3), c)
                if (a4) {
                    c.eagerInstances.add(d14)
                }
                val c12 =
                    DefinitionLambda(b, 10)
                val e15 = BottomSheetState::class
                val a1 = BeanDefinition(c2, e15, null, c12, b4)
                ModuleDsl.factory(a1, c)
                val d15 =
                    ViewModelDefinitionLambda(
                        1
                    )
                val e16 = RendaTixNavigator::class
                val a3b = BeanDefinition(c2, e16, null, d15, b4)
                ModuleDsl.factory(a3b, c)
                val d16 =
                    ViewModelDefinitionLambda(
                        2
                    )
                val e17 = AuthController::class
                val d17 = ModuleDsl.single(BeanDefinition(c2, e17, null, d16, b3), c)
                if (a4) {
                    c.eagerInstances.add(d17)
                }
                val l3 = ModuleDefinition(22)
                val e18 = DispatchingAuthenticator::class
                val a4b = BeanDefinition(c2, e18, null, l3, b4)
                ModuleDsl.factory(a4b, c)
                val l4 = ModuleDefinition(23)
                val e19 = SessionViewModel::class
                val a5 = BeanDefinition(c2, e19, null, l4, b4)
                ModuleDsl.factory(a5, c)
                val l5 = ModuleDefinition(24)
                val e20 = AuthInteractor::class
                val a6 = BeanDefinition(c2, e20, null, l5, b4)
                ModuleDsl.factory(a6, c)
                val l6 = ModuleDefinition(25)
                val e21 = EmailAuthViewModel::class
                val a7 = BeanDefinition(c2, e21, null, l6, b4)
                ModuleDsl.factory(a7, c)
                val l7 = ModuleDefinition(26)
                val e22 = AuthenticationViewModel::class
                val a8 = BeanDefinition(c2, e22, null, l7, b4)
                ModuleDsl.factory(a8, c)
                val l8 = ModuleDefinition(27)
                val e23 = ReceiveSmsViewModel::class
                val a2 = BeanDefinition(c2, e23, null, l8, b4)
                ModuleDsl.factory(a2, c)
                unit
            }

            // A card's settings snapshot into the card settings producer (ScanStartEffect).
            27 -> {
                // trySend does not suspend. If the channel is closed or cannot take the value, the
                // outcome is only in the returned ChannelResult, which is discarded here.
                @Suppress("UNCHECKED_CAST")
                (payload as kotlinx.coroutines.channels.ProducerScope<Any?>).trySend(o)
                unit
            }

            else -> {
                // The callback argument is cast but not used. A non-callback argument throws here
                // before the button or the view model is touched.
                val w = o as OnBackPressedCallback
                val activity = payload as IllegalAppInstanceActivity
                // The reset button shows its progress first, and then the hard reset event is sent
                // (as the button's click does). Both happen on every back press.
                activity.binding.progressButton.showLoading()
                (((activity.dependency as Lazy<*>).value) as AppResetViewModel).handleEvent(
                    hardReset
                )
                unit
            }
        }
    }
}
