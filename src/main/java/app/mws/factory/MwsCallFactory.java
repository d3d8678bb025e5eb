/*
 * Supplies Koin-style factory definitions for the MWS API wrappers, where one class covers thirty
 * wrapper types and the integer callType fixed at construction picks which one an instance builds.
 * When used as a definition, invoke receives the resolving Scope and a ParametersHolder. It then
 * fetches an MwsRequestHandler from that scope under one of two qualifiers,
 * MwsSecurity.sessionExecutor or MwsSecurity.authFlowExecutor. It pairs that handler with a
 * Retrofit service proxy for the matching Call interface. Every wrapper a given instance builds
 * shares the same Retrofit, and no other state is kept between calls, so invoke can be called any
 * number of times in any order.
 */
package app.mws.factory;

import app.mws4.MwsRequestHandler;
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitchCall;
import com.albedor.tpmw.mws.v2.authentication.authstepswitch.AuthStepSwitcher;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.FinishDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthApi;
import com.albedor.tpmw.mws.v2.authentication.device.StartDeviceAuthCall;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.FinishDocumentSigningAuthCall;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.StartDocumentSigningAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthApi;
import com.albedor.tpmw.mws.v2.authentication.otp.FinishOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthApi;
import com.albedor.tpmw.mws.v2.authentication.otp.ResentOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthApi;
import com.albedor.tpmw.mws.v2.authentication.otp.StartOtpAuthCall;
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthApi;
import com.albedor.tpmw.mws.v2.authentication.push.FinishPushAuthCall;
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthApi;
import com.albedor.tpmw.mws.v2.authentication.push.StartPushAuthCall;
import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthApi;
import com.albedor.tpmw.mws.v2.authentication.selection.FinishSelectionAuthCall;
import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthApi;
import com.albedor.tpmw.mws.v2.authentication.selection.StartSelectionAuthCall;
import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsApi;
import com.albedor.tpmw.mws.v2.businesstrx.FetchPendingBusinessTrxsCall;
import com.albedor.tpmw.mws.v2.cards.BlockCardApi;
import com.albedor.tpmw.mws.v2.cards.BlockCardCall;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateApi;
import com.albedor.tpmw.mws.v2.cards.FetchBlockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateApi;
import com.albedor.tpmw.mws.v2.cards.FetchUnblockCardStateCall;
import com.albedor.tpmw.mws.v2.cards.GetCardImageApi;
import com.albedor.tpmw.mws.v2.cards.GetCardImageCall;
import com.albedor.tpmw.mws.v2.cards.GetCardsApi;
import com.albedor.tpmw.mws.v2.cards.GetCardsCall;
import com.albedor.tpmw.mws.v2.cards.UnblockCardApi;
import com.albedor.tpmw.mws.v2.cards.UnblockCardCall;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixCardStatesApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixCardStatesCall;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixConfirmEnrollmentApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixConfirmEnrollmentCall;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixEnrollmentStateApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixEnrollmentStateCall;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixGetEnrollmentDataApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixGetEnrollmentDataCall;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixProvisioningApi;
import com.albedor.tpmw.mws.v2.mellenix.MelleNixProvisioningCall;
import com.albedor.tpmw.mws.v2.notification.GetAllNotificationApi;
import com.albedor.tpmw.mws.v2.notification.GetAllNotificationCall;
import com.albedor.tpmw.mws.v2.notification.GetNotificationApi;
import com.albedor.tpmw.mws.v2.notification.GetNotificationCall;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigCall;
import com.albedor.tpmw.mws.v2.pushconfig.UpdatePushConfigHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.CancelThreeDsCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.CancelThreeDsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsIdentificationOptionsCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsIdentificationOptionsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.ResendThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.ResendThreeDsIdentificationHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Implements the two-argument function shape of a Koin definition, a Scope receiver plus a
 * ParametersHolder, with raw Object parameters, so invoke must cast both itself before use.
 */
public final class MwsCallFactory implements Function2 {
  /**
   * Selects the branch in invoke: 0 to 28 map to specific wrappers, and every other value,
   * negatives included, falls to the default branch and builds GetCardImageApi. Because the field
   * is final, one factory instance always yields the same wrapper type on every call.
   */
  public final int callType;
  /**
   * Used to create each service proxy. Retrofit.create returns a new proxy on each call, so every
   * wrapper built here gets its own proxy, while all of them share this Retrofit's base URL, HTTP
   * client and converters.
   */
  public final Retrofit retrofit;

  /**
   * Neither argument is checked here. A null retrofit only fails on the first invoke, when create
   * is called on it, and an out-of-range callType is accepted silently and later handled by the
   * default branch.
   */
  public MwsCallFactory(Retrofit retrofit, int callType) {
    this.callType = callType;
    this.retrofit = retrofit;
  }

  // Builds the API wrapper selected by callType from its Retrofit service and the request handler
  @Override
  public final Object invoke(Object receiver, Object parameters) {
    // The field is copied into a local before switching. The casts on the next two lines throw
    // ClassCastException if the caller passes anything other than a Koin Scope and a
    // ParametersHolder.
    int callType = this.callType;
    Scope koinScope = (Scope) receiver;
    ParametersHolder parametersHolder = (ParametersHolder) parameters;
    // Example: a factory built with callType 7 returns a StartOtpAuthApi whose handler is resolved
    // under sessionExecutor and whose service is retrofit.create(StartOtpAuthCall.class). With
    // callType 29 or -1 the same factory would instead return a GetCardImageApi resolved under
    // authFlowExecutor.
    switch (callType) {
      case 0:
        // Each branch repeats these two checks, which throw an exception naming the parameter if
        // the scope or the parameters holder is null. The parameters holder is only checked and
        // never read, so any values supplied at resolution time are ignored by every branch.
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // koinScope.get takes the requested class, a qualifier and no parameters. The qualifier
        // decides which registered MwsRequestHandler binding is returned, so swapping
        // sessionExecutor for authFlowExecutor here would hand this wrapper the other handler.
        // Whether a fresh handler or a shared one comes back depends on how that binding is
        // registered, not on this code.
        return new StartDeviceAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(StartDeviceAuthCall.class));
      case 1:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FinishDeviceAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(FinishDeviceAuthCall.class));
      case 2:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Unlike the device branches above, this one resolves the handler under authFlowExecutor.
        // So do case 12 and every case from 18 onward, including the default branch. Cases 0, 1, 3
        // to 11 and 13 to 17 use sessionExecutor. Moving a case between the two groups changes
        // only which handler its wrapper receives.
        return new CancelThreeDsHolder((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(CancelThreeDsCall.class));
      case 3:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StartPushAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(StartPushAuthCall.class));
      case 4:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FinishPushAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(FinishPushAuthCall.class));
      case 5:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StartSelectionAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(StartSelectionAuthCall.class));
      case 6:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FinishSelectionAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(FinishSelectionAuthCall.class));
      case 7:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StartOtpAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(StartOtpAuthCall.class));
      case 8:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ResentOtpAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(ResentOtpAuthCall.class));
      case 9:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FinishOtpAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(FinishOtpAuthCall.class));
      case 10:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new StartDocumentSigningAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(StartDocumentSigningAuthCall.class));
      case 11:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FinishDocumentSigningAuthApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(FinishDocumentSigningAuthCall.class));
      case 12:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Like case 2, this Holder type takes its handler from the authFlowExecutor binding, even
        // though it sits among branches that otherwise use sessionExecutor.
        return new GetThreeDsIdentificationOptionsHolder((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(GetThreeDsIdentificationOptionsCall.class));
      case 13:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AuthStepSwitcher, and the Holder types in cases 2, 12, 14 and 22, take the same two
        // constructor arguments as the Api types: the request handler first and the Retrofit
        // service proxy second.
        return new AuthStepSwitcher((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(AuthStepSwitchCall.class));
      case 14:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new UpdatePushConfigHolder((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(UpdatePushConfigCall.class));
      case 15:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GetNotificationApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(GetNotificationCall.class));
      case 16:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new GetAllNotificationApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(GetAllNotificationCall.class));
      case 17:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FetchPendingBusinessTrxsApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null), this.retrofit.create(FetchPendingBusinessTrxsCall.class));
      case 18:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Adding a wrapper means adding a case with an unused number before the default branch.
        // Numbers already in use must keep their meaning, since callType is the only thing tying a
        // factory instance to the wrapper it produces.
        return new MelleNixProvisioningApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(MelleNixProvisioningCall.class));
      case 19:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MelleNixCardStatesApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(MelleNixCardStatesCall.class));
      case 20:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MelleNixConfirmEnrollmentApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(MelleNixConfirmEnrollmentCall.class));
      case 21:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MelleNixEnrollmentStateApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(MelleNixEnrollmentStateCall.class));
      case 22:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ResendThreeDsIdentificationHolder((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(ResendThreeDsIdentificationCall.class));
      case 23:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new MelleNixGetEnrollmentDataApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(MelleNixGetEnrollmentDataCall.class));
      case 24:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The card branches from here to the default all follow one pattern: the handler from
        // authFlowExecutor and a fresh proxy for the branch's own Call interface. A new card call
        // can copy any of them, changing only the two class names.
        return new GetCardsApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(GetCardsCall.class));
      case 25:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new BlockCardApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(BlockCardCall.class));
      case 26:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FetchBlockCardStateApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(FetchBlockCardStateCall.class));
      case 27:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new UnblockCardApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(UnblockCardCall.class));
      case 28:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new FetchUnblockCardStateApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(FetchUnblockCardStateCall.class));
      // Catches every callType other than 0 to 28. A mistyped or out-of-range number therefore
      // does not fail here; it silently produces a GetCardImageApi.
      default:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // invoke is declared to return Object, so nothing at compile time checks that a callType
        // matches the wrapper type a caller expects. A mismatch would only surface when the result
        // is used as that type, typically as a ClassCastException.
        return new GetCardImageApi((MwsRequestHandler) koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null), this.retrofit.create(GetCardImageCall.class));
    }
  }
}
