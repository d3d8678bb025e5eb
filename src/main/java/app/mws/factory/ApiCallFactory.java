/*
 * Builds the MWS API wrapper objects that a Koin dependency graph hands out, with each factory
 * instance producing one kind of wrapper. Each ApiCallFactory is fixed to one integer callIndex
 * when it is constructed. When it runs as a factory lambda, it receives a Scope receiver and a
 * ParametersHolder. It then switches on the index, looks up a MwsRequestHandler from the Scope
 * under one of four MwsSecurity qualifiers, asks the shared Retrofit instance for a proxy of the
 * matching call interface, and returns a new wrapper holding both. The Retrofit instance and the
 * index are the only state, and both are final, so a given factory always yields the same wrapper
 * type.
 */
package app.mws.factory;

import com.albedor.tpmw.mws.v2.authentication.LogoutAuthenticator;
import com.albedor.tpmw.mws.v2.authentication.LogoutCall;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;
import com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricCall;
import com.albedor.tpmw.mws.v2.authentication.biometrics.FinishBiometricAuthCall;
import com.albedor.tpmw.mws.v2.authentication.biometrics.StartBiometricAuthCall;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthFinisher;
import com.albedor.tpmw.mws.v2.authentication.credentials.CredentialsAuthStarter;
import com.albedor.tpmw.mws.v2.authentication.credentials.FinishCredentialsAuthCall;
import com.albedor.tpmw.mws.v2.authentication.credentials.StartCredentialsAuthCall;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceApi;
import com.albedor.tpmw.mws.v2.authentication.device.EnrollDeviceCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthApi;
import com.albedor.tpmw.mws.v2.authentication.identifiers.FinishIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthApi;
import com.albedor.tpmw.mws.v2.authentication.identifiers.StartIdentifiersAuthCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.FinishDravaVelCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelApi;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.StartDravaVelCall;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.messages.GetMessagesApi;
import com.albedor.tpmw.mws.v2.messages.GetMessagesCall;
import com.albedor.tpmw.mws.v2.messages.SendReadReceiptsApi;
import com.albedor.tpmw.mws.v2.messages.CreateSendReadReceiptsCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.FinishRefreshSessionHolder;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionCall;
import com.albedor.tpmw.mws.v2.refreshsession.StartRefreshSessionHolder;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.FinishRegistrationHolder;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationCall;
import com.albedor.tpmw.mws.v2.registration.StartRegistrationHolder;
import com.albedor.tpmw.mws.v2.s2wc.GetSecureMessageHolder;
import com.albedor.tpmw.mws.v2.s2wc.GetSecureMessageRequestV2.GetSecureMessageCall;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.EnrollValviVelCall;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.EnrollValviVelHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.PrepareValviVelEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollauth.PrepareValviVelEnrollmentHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.EnrollThreeDsCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.EnrollThreeDsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsEnrollmentHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsMigrationStateCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetThreeDsMigrationStateHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.PrepareThreeDsEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.PrepareThreeDsEnrollmentHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsMigrationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsMigrationHolder;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetGooglePayActivationCodeBundle;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetGooglePayActivationCodeCall;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetOpaquePaymentCardBundle;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetOpaquePaymentCardCall;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetTokenIdsBundle;
import com.albedor.tpmw.mws.v2.tokenization.googlepay.GetTokenIdsCall;

import app.mws4.MwsRequestHandler;
import retrofit2.Retrofit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements Kotlin's two-argument function type so it can stand where Koin expects a definition
 * lambda. The first argument is the Scope acting as the lambda receiver, and the second is the
 * ParametersHolder passed as it. A single class covers thirty distinct wrapper types, told apart
 * only by callIndex.
 */
public final class ApiCallFactory implements Function2 {


    /**
     * Shared Retrofit client that turns each call interface into a working implementation through
     * create. Every branch of invoke uses it, so converters, base URL and HTTP client settings
     * configured on it apply to all thirty wrappers alike.
     */
    public final Retrofit retrofit;
    /**
     * Selects the branch in invoke: 0 to 28 map to specific call interfaces. Any other value,
     * including negatives or numbers above 28, falls to the default branch and builds an
     * EnrollDeviceApi. Renumbering the cases changes which wrapper an existing registration
     * yields, so each value passed at construction must match the intended case.
     */
    public final int callIndex;

    /**
     * Stores the index and client without checking either. A null retrofit is not caught here and
     * only fails with a NullPointerException when invoke first calls create on it.
     */
    public ApiCallFactory(Retrofit retrofit, int id) {
        this.callIndex = id;
        this.retrofit = retrofit;
    }

    /**
     * Every call runs the selected branch in full: it fetches a handler from the scope, creates a
     * fresh Retrofit proxy and constructs a new wrapper, and this class caches nothing between
     * calls. The return type is Object because Function2 is used raw, so callers must cast to
     * whichever wrapper the index selects.
     */
    @Override
    public final Object invoke(Object scope, Object holder) {
        // The cast happens before any branch and before the null checks. A second argument of
        // another type fails here with a ClassCastException, while a null passes the cast and is
        // rejected by the check inside the chosen branch.
        ParametersHolder parameters = (ParametersHolder) holder;
        // callIndex picks which MWS call this factory definition builds
        switch (this.callIndex) {
            case 0: {
                // Every branch repeats the same two guards. The Kotlin runtime checks throw if the
                // scope receiver or the parameters holder is null, naming the parameter as the
                // lambda saw it. The scope is cast to Scope first, so a non-Scope first argument
                // fails with a ClassCastException on this line.
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves the handler through Koin's Scope.get with the handler's Kotlin class, a
                // qualifier and no parameters; the qualifier chooses which named MwsRequestHandler
                // definition is used. Branches 0 to 11 and 22 use authFlowExecutor, 12 and 13 use
                // registrationExecutor, 14 and 15 use refreshSessionExecutor, and the rest,
                // including default, use sessionExecutor. If no definition exists under that
                // qualifier, Koin throws and no proxy is created.
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                // Retrofit.create returns a dynamic proxy for the interface and rejects a class
                // that is not an interface. By default, the endpoint annotations are parsed when
                // each proxy method is first invoked, not here.
                Object call = retrofit.create(GetSecureMessageCall.class);
                // create is a Java method with a platform type, so Kotlin's expression check
                // verifies the result before it is cast and handed on. A null result throws here
                // rather than later inside the wrapper.
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                // Worked example of the shape every branch shares: with callIndex 0, the handler
                // comes from the authFlowExecutor definition and the proxy implements
                // GetSecureMessageCall. The returned GetSecureMessageHolder receives the handler
                // first and the proxy second, the same argument order used in every branch.
                return new GetSecureMessageHolder(mwsRequestHandler, (GetSecureMessageCall) call);
            }
            // Branches 1 to 3 build the three tokenization wrappers, whose type names end in
            // Bundle rather than Holder. The construction steps and the authFlowExecutor qualifier
            // are identical to branch 0.
            case 1: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(GetOpaquePaymentCardCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new GetOpaquePaymentCardBundle(mwsRequestHandler, (GetOpaquePaymentCardCall) call);
            }
            case 2: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(GetTokenIdsCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new GetTokenIdsBundle(mwsRequestHandler, (GetTokenIdsCall) call);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(GetGooglePayActivationCodeCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new GetGooglePayActivationCodeBundle(mwsRequestHandler, (GetGooglePayActivationCodeCall) call);
            }
            // Branches 4 and 5 wrap the message calls. Branch 5 pairs the
            // CreateSendReadReceiptsCall interface with SendReadReceiptsApi, so there the
            // interface and wrapper names do not share a stem as they do in most branches.
            case 4: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(GetMessagesCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new GetMessagesApi(mwsRequestHandler, (GetMessagesCall) call);
            }
            case 5: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(CreateSendReadReceiptsCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new SendReadReceiptsApi(mwsRequestHandler, (CreateSendReadReceiptsCall) call);
            }
            // Branches 6 to 11 cover the threeds call interfaces, all under authFlowExecutor. They
            // split between the ValviVel pair in the enrollauth package (6 and 8) and the
            // enrollment package (7, 9, 10 and 11). Branch 22 completes the enrollment set out of
            // sequence but with the same qualifier.
            case 6: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(PrepareValviVelEnrollmentCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new PrepareValviVelEnrollmentHolder(mwsRequestHandler, (PrepareValviVelEnrollmentCall) call);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(PrepareThreeDsEnrollmentCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new PrepareThreeDsEnrollmentHolder(mwsRequestHandler, (PrepareThreeDsEnrollmentCall) call);
            }
            case 8: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(EnrollValviVelCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new EnrollValviVelHolder(mwsRequestHandler, (EnrollValviVelCall) call);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(StartThreeDsMigrationCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new StartThreeDsMigrationHolder(mwsRequestHandler, (StartThreeDsMigrationCall) call);
            }
            case 10: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(EnrollThreeDsCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new EnrollThreeDsHolder(mwsRequestHandler, (EnrollThreeDsCall) call);
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(GetThreeDsMigrationStateCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new GetThreeDsMigrationStateHolder(mwsRequestHandler, (GetThreeDsMigrationStateCall) call);
            }
            // This is the first branch to use a different qualifier. The registration start and
            // finish wrappers in branches 12 and 13 get their handler from the
            // registrationExecutor definition, so changes to that definition affect only these two
            // branches here.
            case 12: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.registrationExecutor, null);
                Object call = retrofit.create(StartRegistrationCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new StartRegistrationHolder(mwsRequestHandler, (StartRegistrationCall) call);
            }
            case 13: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.registrationExecutor, null);
                Object call = retrofit.create(FinishRegistrationCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new FinishRegistrationHolder(mwsRequestHandler, (FinishRegistrationCall) call);
            }
            // Branches 14 and 15 form the session refresh pair under refreshSessionExecutor. For
            // example, callIndex 15 resolves that handler, proxies FinishRefreshSessionCall and
            // returns FinishRefreshSessionHolder.
            case 14: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.refreshSessionExecutor, null);
                Object call = retrofit.create(StartRefreshSessionCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new StartRefreshSessionHolder(mwsRequestHandler, (StartRefreshSessionCall) call);
            }
            case 15: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.refreshSessionExecutor, null);
                Object call = retrofit.create(FinishRefreshSessionCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new FinishRefreshSessionHolder(mwsRequestHandler, (FinishRefreshSessionCall) call);
            }
            // From branch 16 onward, every branch except 22, plus the default, resolves the
            // sessionExecutor handler. This branch pairs LogoutCall with a LogoutAuthenticator
            // wrapper.
            case 16: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(LogoutCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new LogoutAuthenticator(mwsRequestHandler, (LogoutCall) call);
            }
            case 17: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(StartIdentifiersAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new StartIdentifiersAuthApi(mwsRequestHandler, (StartIdentifiersAuthCall) call);
            }
            case 18: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(FinishIdentifiersAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new FinishIdentifiersAuthApi(mwsRequestHandler, (FinishIdentifiersAuthCall) call);
            }
            // Branches 17 to 20 cover the identifiers and credentials start and finish pairs. The
            // credentials wrappers are named Starter and Finisher while the identifiers ones end
            // in Api, but each takes the same handler and proxy pair.
            case 19: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(StartCredentialsAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new CredentialsAuthStarter(mwsRequestHandler, (StartCredentialsAuthCall) call);
            }
            case 20: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(FinishCredentialsAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new CredentialsAuthFinisher(mwsRequestHandler, (FinishCredentialsAuthCall) call);
            }
            // Branch 21 handles biometric enrollment. The biometric start and finish calls sit at
            // 23 and 24, after the authFlowExecutor branch 22, so the biometric set is not
            // contiguous in the index range.
            case 21: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(EnrollBiometricCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new BiometricEnrollment(mwsRequestHandler, (EnrollBiometricCall) call);
            }
            // This is the only branch past 11 that uses authFlowExecutor. Moving it into the
            // sessionExecutor group would change which handler FinishThreeDsEnrollmentHolder
            // receives.
            case 22: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
                Object call = retrofit.create(FinishThreeDsEnrollmentCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new FinishThreeDsEnrollmentHolder(mwsRequestHandler, (FinishThreeDsEnrollmentCall) call);
            }
            case 23: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(StartBiometricAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new BiometricAuthStarter(mwsRequestHandler, (StartBiometricAuthCall) call);
            }
            case 24: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(FinishBiometricAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new BiometricAuthFinisher(mwsRequestHandler, (FinishBiometricAuthCall) call);
            }
            // Branches 25 to 27 come from the lockscreen package: lockscreen enrollment plus the
            // StartDravaVel and FinishDravaVel pair, all under sessionExecutor.
            case 25: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(EnrollLockscreenCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new EnrollLockscreenApi(mwsRequestHandler, (EnrollLockscreenCall) call);
            }
            case 26: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(StartDravaVelCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new StartDravaVelApi(mwsRequestHandler, (StartDravaVelCall) call);
            }
            case 27: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(FinishDravaVelCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new FinishDravaVelApi(mwsRequestHandler, (FinishDravaVelCall) call);
            }
            // Index 28 is the highest explicit case; it wraps CustomCall in CustomApi with the
            // sessionExecutor handler.
            case 28: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                Object call = retrofit.create(CustomCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new CustomApi(mwsRequestHandler, (CustomCall) call);
            }
            // Catches every index not listed above, for example 29 or -1, and builds
            // EnrollDeviceApi under sessionExecutor, so an out-of-range index does not throw here.
            // Every branch returns, which is why the method needs no statement after the switch.
            default: {
                Intrinsics.checkNotNullParameter((Scope) scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsRequestHandler mwsRequestHandler = (MwsRequestHandler) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.sessionExecutor, null);
                // Like every other branch, the proxy comes from the same retrofit field, so
                // EnrollDeviceCall requests share the client configuration used by all other
                // calls.
                Object call = retrofit.create(EnrollDeviceCall.class);
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");
                return new EnrollDeviceApi(mwsRequestHandler, (EnrollDeviceCall) call);
            }
        }
    }
}
