/*
 * Builds one MWS API wrapper per invocation, choosing the wrapper by an integer kind fixed at
 * construction. Every invocation takes the same path. The untyped Koin scope and parameters are
 * cast and null-checked. An MwsRequestHandler is resolved from the scope under the
 * MwsSecurity.authFlowExecutor qualifier. The held Retrofit instance then produces an
 * implementation of the matching call interface, and both are passed to the wrapper's two-argument
 * constructor. Kinds 0 to 28 each select a distinct wrapper, and every other value builds the
 * signed SCA documents API.
 */
package app.mws.factory;

import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.CheckDocumentSigningAuthCall;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsApi;
import com.albedor.tpmw.mws.v2.authentication.documentsigning.GetSignedScaDocumentsCall;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi;
import com.albedor.tpmw.mws.v2.cards.ChangeCardPinCall;
import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsApi;
import com.albedor.tpmw.mws.v2.cards.GetCardCredentialsCall;
import com.albedor.tpmw.mws.v2.cards.GetCardPinApi;
import com.albedor.tpmw.mws.v2.cards.GetCardPinCall;
import com.albedor.tpmw.mws.v2.cards.RenameCardApi;
import com.albedor.tpmw.mws.v2.cards.RenameCardCall;
import com.albedor.tpmw.mws.v2.custom.CustomApi;
import com.albedor.tpmw.mws.v2.custom.CustomCall;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.DynamicConfigurationApi;
import com.albedor.tpmw.mws.v2.dynamicconfiguration.GetDynamicConfigurationCall;
import com.albedor.tpmw.mws.v2.dynamiclocalization.DynamicLocalizationApi;
import com.albedor.tpmw.mws.v2.dynamiclocalization.GetDynamicLocalizationCall;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityApi;
import com.albedor.tpmw.mws.v2.identity.DeleteIdentityCall;
import com.albedor.tpmw.mws.v2.identity.GetIdentityApi;
import com.albedor.tpmw.mws.v2.identity.GetIdentityCall;
import com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountImageApi;
import com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountImageCall;
import com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountsApi;
import com.albedor.tpmw.mws.v2.issuingaccounts.GetIssuingAccountsCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityCheckCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerReachabilityCheckHolder;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyFinishCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyFinishHolder;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyStartCall;
import com.albedor.tpmw.mws.v2.p2p.PeerToPeerTransferMoneyStartHolder;
import com.albedor.tpmw.mws.v2.settings.GetSettingsCall;
import com.albedor.tpmw.mws.v2.settings.GetSettingsHolder;
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsCall;
import com.albedor.tpmw.mws.v2.settings.UpdateSettingsHolder;
import com.albedor.tpmw.mws.v2.statementmanagement.GetStatementPdfCall;
import com.albedor.tpmw.mws.v2.statementmanagement.GetStatementPdfHolder;
import com.albedor.tpmw.mws.v2.statementmanagement.GetStatementsCall;
import com.albedor.tpmw.mws.v2.statementmanagement.GetStatementsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.FinishThreeDsIdentificationHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetPendingThreeDsEnrollmentsCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetPendingThreeDsEnrollmentsHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.StartThreeDsIdentificationHolder;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationCall;
import com.albedor.tpmw.mws.v2.threeds.identification.ThreeDsIdentificationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationCall;
import com.albedor.tpmw.mws.v2.threeds.registration.Finish3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationCall;
import com.albedor.tpmw.mws.v2.threeds.registration.Start3dsRegistrationHolder;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.GetMerchantWhitelistCall;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.state.GetCalbeTecStateCall;
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsBundle;
import com.albedor.tpmw.mws.v2.transactions.GetTransactionsCall;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.di9.BinaryFunction;
import app.mws4.MwsRequestHandler;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Each instance holds only a kind and a Retrofit, and invoke2 reads them without changing them, so
 * one instance can be invoked any number of times. Each invocation returns a newly constructed
 * wrapper.
 */
public final class CallFactory implements BinaryFunction {

    // Factory definitions that wrap a Retrofit call interface into an MWS API object, selected by kind

    public final int kind;
    /**
     * Every kind calls create on this one instance. Whatever base URL, converters and client it
     * was built with therefore apply to all thirty wrapper types this class can return.
     */
    public final Retrofit actionState;

    /**
     * Both values are stored without checks. Any int is accepted for kind, including negatives,
     * because the switch default absorbs out-of-range values. A null Retrofit is only noticed when
     * invoke2 reaches actionState.create.
     */
    public CallFactory(Retrofit actionState, int kind) {

        // kind is read on every invoke2 call, so one class serves every definition. For example,
        // kind 5 yields a GetTransactionsBundle and kind 99 yields a GetSignedScaDocumentsApi.
        this.kind = kind;
        // Never reassigned, so every wrapper built by this instance gets a call object from the
        // same Retrofit.
        this.actionState = actionState;

    }
    /**
     * Creates the API object selected by kind.
     *
     * @param p1 the scope the factory is resolved in.
     * @param p2 the definition parameters.
     * @return the created API object.
     */
    @Override
    public final Object invoke2(Object p1, Object p2) {
        // Each of the exact matches 0 to 28 builds one wrapper and returns at once, so no case
        // falls into the next. Any other value, such as 29, -1 or 1000, takes the default branch.
        // Giving a new case the number 29 would therefore change what kind 29 produces today.
        switch (this.kind) {
            // All thirty branches repeat the same steps with their own locals. A change to how the
            // handler is resolved, such as its qualifier or parameters, must be made in every
            // branch to keep them consistent.
            case 0:

                // The cast runs before the null check. An argument that is not a Scope fails with
                // ClassCastException, while a null passes the cast and is rejected two lines
                // below.
                Scope clone = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;

                // Kotlin's Intrinsics throws a NullPointerException carrying this name when the
                // scope is null, before any lookup or Retrofit work is attempted.
                Intrinsics.checkNotNullParameter(clone, "$this$factory");
                // This check runs after the scope check, so when both arguments are null the
                // reported name is the scope's.
                Intrinsics.checkNotNullParameter(params, "it");

                // This is only an alias, not a copy, so the lookup runs against the caller's own
                // scope.
                Scope this_ = clone;

                // Koin keys definitions by Kotlin class plus qualifier, so the Java class is
                // converted to a KClass before the lookup.
                KClass classOfT = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                // The null third argument passes no parameters to the handler's definition, so
                // resolution depends only on the scope and the qualifier. Koin's get throws when
                // no definition matches, so a missing registration under this qualifier fails here
                // for every kind.
                MwsRequestHandler objOfType = (MwsRequestHandler) this_.get(classOfT, MwsSecurity.authFlowExecutor, null);

                // Retrofit builds the implementation from the interface's annotations. create
                // throws IllegalArgumentException if given a class that is not an interface.
                Object call = actionState.create(RenameCardCall.class);
                // Guards the platform-typed result of create. A null would throw a
                // NullPointerException whose message mentions "create(...)" instead of reaching
                // the wrapper constructor.
                Intrinsics.checkNotNullExpressionValue(call, "create(...)");

                // The wrapper is returned as Object, so the receiver must cast it to
                // RenameCardApi. A cast to any other wrapper type fails at run time.
                return (Object) new RenameCardApi(objOfType, (RenameCardCall) call);

            // Kind 1 shares the cards package with kinds 0, 3 and 4. Kinds are not numbered by
            // package, so only the number decides which wrapper comes out.
            case 1:
                Scope clone1 = (Scope) p1;
                ParametersHolder params1 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone1, "$this$factory");
                Intrinsics.checkNotNullParameter(params1, "it");

                Scope this_1 = clone1;

                KClass classOfT1 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType1 = (MwsRequestHandler) this_1.get(classOfT1, MwsSecurity.authFlowExecutor, null);

                Object call1 = actionState.create(GetCardCredentialsCall.class);
                Intrinsics.checkNotNullExpressionValue(call1, "create(...)");

                return (Object) new GetCardCredentialsApi(objOfType1, (GetCardCredentialsCall) call1);

            // Kind 2 returns a Holder. Result names end in Api, Holder or Bundle depending on the
            // kind, so a caller's cast has to name the exact class for that kind.
            case 2:
                Scope clone2 = (Scope) p1;
                ParametersHolder params2 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone2, "$this$factory");
                Intrinsics.checkNotNullParameter(params2, "it");

                Scope this_2 = clone2;

                KClass classOfT2 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType2 = (MwsRequestHandler) this_2.get(classOfT2, MwsSecurity.authFlowExecutor, null);

                Object call2 = actionState.create(StartThreeDsIdentificationCall.class);
                Intrinsics.checkNotNullExpressionValue(call2, "create(...)");

                return (Object) new StartThreeDsIdentificationHolder(objOfType2, (StartThreeDsIdentificationCall) call2);

            // Only the interface passed to create and the wrapper class differ from kind 0; the
            // scope handling and handler lookup are identical.
            case 3:
                Scope clone3 = (Scope) p1;
                ParametersHolder params3 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone3, "$this$factory");
                Intrinsics.checkNotNullParameter(params3, "it");

                Scope this_3 = clone3;

                KClass classOfT3 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType3 = (MwsRequestHandler) this_3.get(classOfT3, MwsSecurity.authFlowExecutor, null);

                Object call3 = actionState.create(GetCardPinCall.class);
                Intrinsics.checkNotNullExpressionValue(call3, "create(...)");

                return (Object) new GetCardPinApi(objOfType3, (GetCardPinCall) call3);

            // Kind 4 is the last of the four branches, with kinds 0, 1 and 3, whose types come
            // from the cards package.
            case 4:
                Scope clone4 = (Scope) p1;
                ParametersHolder params4 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone4, "$this$factory");
                Intrinsics.checkNotNullParameter(params4, "it");

                Scope this_4 = clone4;

                KClass classOfT4 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType4 = (MwsRequestHandler) this_4.get(classOfT4, MwsSecurity.authFlowExecutor, null);

                Object call4 = actionState.create(ChangeCardPinCall.class);
                Intrinsics.checkNotNullExpressionValue(call4, "create(...)");

                return (Object) new ChangeCardPinApi(objOfType4, (ChangeCardPinCall) call4);

            // Kind 5 is the first kind to return a Bundle, the same suffix as kinds 19, 20 and 21.
            // A cast must name GetTransactionsBundle exactly.
            case 5:
                Scope clone5 = (Scope) p1;
                ParametersHolder params5 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone5, "$this$factory");
                Intrinsics.checkNotNullParameter(params5, "it");

                Scope this_5 = clone5;

                KClass classOfT5 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType5 = (MwsRequestHandler) this_5.get(classOfT5, MwsSecurity.authFlowExecutor, null);

                Object call5 = actionState.create(GetTransactionsCall.class);
                Intrinsics.checkNotNullExpressionValue(call5, "create(...)");

                return (Object) new GetTransactionsBundle(objOfType5, (GetTransactionsCall) call5);

            // Kinds 6 and 7 both take their types from the identity package. Beyond adjacent
            // numbers and a shared package, nothing in the switch ties them together.
            case 6:
                Scope clone6 = (Scope) p1;
                ParametersHolder params6 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone6, "$this$factory");
                Intrinsics.checkNotNullParameter(params6, "it");

                Scope this_6 = clone6;

                KClass classOfT6 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType6 = (MwsRequestHandler) this_6.get(classOfT6, MwsSecurity.authFlowExecutor, null);

                Object call6 = actionState.create(GetIdentityCall.class);
                Intrinsics.checkNotNullExpressionValue(call6, "create(...)");

                return (Object) new GetIdentityApi(objOfType6, (GetIdentityCall) call6);

            // The handler lookup here is the same as for kind 6, so both identity wrappers receive
            // a handler resolved under the same qualifier.
            case 7:
                Scope clone7 = (Scope) p1;
                ParametersHolder params7 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone7, "$this$factory");
                Intrinsics.checkNotNullParameter(params7, "it");

                Scope this_7 = clone7;

                KClass classOfT7 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType7 = (MwsRequestHandler) this_7.get(classOfT7, MwsSecurity.authFlowExecutor, null);

                Object call7 = actionState.create(DeleteIdentityCall.class);
                Intrinsics.checkNotNullExpressionValue(call7, "create(...)");

                return (Object) new DeleteIdentityApi(objOfType7, (DeleteIdentityCall) call7);

            // Kinds 8 and 9 take their types from the issuing accounts package and both return Api
            // types.
            case 8:
                Scope clone8 = (Scope) p1;
                ParametersHolder params8 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone8, "$this$factory");
                Intrinsics.checkNotNullParameter(params8, "it");

                Scope this_8 = clone8;

                KClass classOfT8 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType8 = (MwsRequestHandler) this_8.get(classOfT8, MwsSecurity.authFlowExecutor, null);

                Object call8 = actionState.create(GetIssuingAccountsCall.class);
                Intrinsics.checkNotNullExpressionValue(call8, "create(...)");

                return (Object) new GetIssuingAccountsApi(objOfType8, (GetIssuingAccountsCall) call8);

            // Like every branch, this one rebuilds the KClass and repeats the lookup instead of
            // reusing results from another kind.
            case 9:
                Scope clone9 = (Scope) p1;
                ParametersHolder params9 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone9, "$this$factory");
                Intrinsics.checkNotNullParameter(params9, "it");

                Scope this_9 = clone9;

                KClass classOfT9 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType9 = (MwsRequestHandler) this_9.get(classOfT9, MwsSecurity.authFlowExecutor, null);

                Object call9 = actionState.create(GetIssuingAccountImageCall.class);
                Intrinsics.checkNotNullExpressionValue(call9, "create(...)");

                return (Object) new GetIssuingAccountImageApi(objOfType9, (GetIssuingAccountImageCall) call9);

            // Kinds 10 and 11 use the statement management package and both return Holder types.
            case 10:

                Scope clone10 = (Scope) p1;
                ParametersHolder params10 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone10, "$this$factory");
                Intrinsics.checkNotNullParameter(params10, "it");

                Scope this_10 = clone10;

                KClass classOfT10 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType10 = (MwsRequestHandler) this_10.get(classOfT10, MwsSecurity.authFlowExecutor, null);

                Object call10 = actionState.create(GetStatementsCall.class);
                Intrinsics.checkNotNullExpressionValue(call10, "create(...)");

                return (Object) new GetStatementsHolder(objOfType10, (GetStatementsCall) call10);

            // Kind 11 follows the same path as kind 10 and differs only in the interface handed to
            // create and the wrapper built from it.
            case 11:
                Scope clone11 = (Scope) p1;
                ParametersHolder params11 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone11, "$this$factory");
                Intrinsics.checkNotNullParameter(params11, "it");

                Scope this_11 = clone11;

                KClass classOfT11 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType11 = (MwsRequestHandler) this_11.get(classOfT11, MwsSecurity.authFlowExecutor, null);

                Object call11 = actionState.create(GetStatementPdfCall.class);
                Intrinsics.checkNotNullExpressionValue(call11, "create(...)");

                return (Object) new GetStatementPdfHolder(objOfType11, (GetStatementPdfCall) call11);

            // Kind 12's types come from the three-DS enrollment package, as do those of kinds 2
            // and 22, all three returning Holder types.
            case 12:
                Scope clone12 = (Scope) p1;
                ParametersHolder params12 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone12, "$this$factory");
                Intrinsics.checkNotNullParameter(params12, "it");

                Scope this_12 = clone12;

                KClass classOfT12 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType12 = (MwsRequestHandler) this_12.get(classOfT12, MwsSecurity.authFlowExecutor, null);

                Object call12 = actionState.create(FinishThreeDsIdentificationCall.class);
                Intrinsics.checkNotNullExpressionValue(call12, "create(...)");

                return (Object) new FinishThreeDsIdentificationHolder(objOfType12, (FinishThreeDsIdentificationCall) call12);

            // Kinds 13 and 14 take their types from the settings package.
            case 13:
                Scope clone13 = (Scope) p1;
                ParametersHolder params13 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone13, "$this$factory");
                Intrinsics.checkNotNullParameter(params13, "it");

                Scope this_13 = clone13;

                KClass classOfT13 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType13 = (MwsRequestHandler) this_13.get(classOfT13, MwsSecurity.authFlowExecutor, null);

                Object call13 = actionState.create(GetSettingsCall.class);
                Intrinsics.checkNotNullExpressionValue(call13, "create(...)");

                return (Object) new GetSettingsHolder(objOfType13, (GetSettingsCall) call13);

            // The handler obtained here comes from the same scope lookup as for kind 13, so both
            // settings wrappers use a handler found under one qualifier.
            case 14:
                Scope clone14 = (Scope) p1;
                ParametersHolder params14 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone14, "$this$factory");
                Intrinsics.checkNotNullParameter(params14, "it");

                Scope this_14 = clone14;

                KClass classOfT14 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType14 = (MwsRequestHandler) this_14.get(classOfT14, MwsSecurity.authFlowExecutor, null);

                Object call14 = actionState.create(UpdateSettingsCall.class);
                Intrinsics.checkNotNullExpressionValue(call14, "create(...)");

                return (Object) new UpdateSettingsHolder(objOfType14, (UpdateSettingsCall) call14);

            // Kind 15 wraps CustomCall and, like every other kind, receives the handler resolved
            // under the MwsSecurity.authFlowExecutor qualifier.
            case 15:
                Scope clone15 = (Scope) p1;
                ParametersHolder params15 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone15, "$this$factory");
                Intrinsics.checkNotNullParameter(params15, "it");

                Scope this_15 = clone15;

                KClass classOfT15 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType15 = (MwsRequestHandler) this_15.get(classOfT15, MwsSecurity.authFlowExecutor, null);

                Object call15 = actionState.create(CustomCall.class);
                Intrinsics.checkNotNullExpressionValue(call15, "create(...)");

                return (Object) new CustomApi(objOfType15, (CustomCall) call15);

            // Kind 16 is the only kind whose types come from the three-DS identification package.
            case 16:
                Scope clone16 = (Scope) p1;
                ParametersHolder params16 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone16, "$this$factory");
                Intrinsics.checkNotNullParameter(params16, "it");

                Scope this_16 = clone16;

                KClass classOfT16 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType16 = (MwsRequestHandler) this_16.get(classOfT16, MwsSecurity.authFlowExecutor, null);

                Object call16 = actionState.create(ThreeDsIdentificationCall.class);
                Intrinsics.checkNotNullExpressionValue(call16, "create(...)");

                return (Object) new ThreeDsIdentificationHolder(objOfType16, (ThreeDsIdentificationCall) call16);

            // Kinds 17 and 18 take their types from the three-DS registration package itself,
            // while kinds 19 to 21 use its subpackages.
            case 17:
                Scope clone17 = (Scope) p1;
                ParametersHolder params17 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone17, "$this$factory");
                Intrinsics.checkNotNullParameter(params17, "it");

                Scope this_17 = clone17;

                KClass classOfT17 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType17 = (MwsRequestHandler) this_17.get(classOfT17, MwsSecurity.authFlowExecutor, null);

                Object call17 = actionState.create(Start3dsRegistrationCall.class);
                Intrinsics.checkNotNullExpressionValue(call17, "create(...)");

                return (Object) new Start3dsRegistrationHolder(objOfType17, (Start3dsRegistrationCall) call17);

            // Kind 18 follows the same path as kind 17 and differs only in the call interface and
            // the Holder it builds.
            case 18:
                Scope clone18 = (Scope) p1;
                ParametersHolder params18 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone18, "$this$factory");
                Intrinsics.checkNotNullParameter(params18, "it");

                Scope this_18 = clone18;

                KClass classOfT18 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType18 = (MwsRequestHandler) this_18.get(classOfT18, MwsSecurity.authFlowExecutor, null);

                Object call18 = actionState.create(Finish3dsRegistrationCall.class);
                Intrinsics.checkNotNullExpressionValue(call18, "create(...)");

                return (Object) new Finish3dsRegistrationHolder(objOfType18, (Finish3dsRegistrationCall) call18);

            // Kind 19 starts a run of three Bundle-returning kinds from registration subpackages:
            // 19 from state, and 20 and 21 from merchantwhitelist.
            case 19:
                Scope clone19 = (Scope) p1;
                ParametersHolder params19 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone19, "$this$factory");
                Intrinsics.checkNotNullParameter(params19, "it");

                Scope this_19 = clone19;

                KClass classOfT19 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType19 = (MwsRequestHandler) this_19.get(classOfT19, MwsSecurity.authFlowExecutor, null);

                // The registration state reader is built the same way. Its result type is a
                // bundle, so callers must cast to GetCalbeTecStateBundle.
                Object call19 = actionState.create(GetCalbeTecStateCall.class);
                Intrinsics.checkNotNullExpressionValue(call19, "create(...)");

                // The wrapper is built from the handler and the proxy exactly as in the other
                // branches.
                return (Object) new GetCalbeTecStateBundle(objOfType19, (GetCalbeTecStateCall) call19);

            // Kinds 20 and 21 share the merchant whitelist package and both return Bundle types.
            case 20:
                Scope clone20 = (Scope) p1;
                ParametersHolder params20 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone20, "$this$factory");
                Intrinsics.checkNotNullParameter(params20, "it");

                Scope this_20 = clone20;

                KClass classOfT20 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType20 = (MwsRequestHandler) this_20.get(classOfT20, MwsSecurity.authFlowExecutor, null);

                Object call20 = actionState.create(GetMerchantWhitelistCall.class);
                Intrinsics.checkNotNullExpressionValue(call20, "create(...)");

                return (Object) new GetMerchantWhitelistBundle(objOfType20, (GetMerchantWhitelistCall) call20);

            // The handler lookup is repeated here rather than shared with kind 20, so each
            // invocation does its own scope lookup.
            case 21:
                Scope clone21 = (Scope) p1;
                ParametersHolder params21 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone21, "$this$factory");
                Intrinsics.checkNotNullParameter(params21, "it");

                Scope this_21 = clone21;

                KClass classOfT21 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType21 = (MwsRequestHandler) this_21.get(classOfT21, MwsSecurity.authFlowExecutor, null);

                Object call21 = actionState.create(UpdateMerchantWhitelistCall.class);
                Intrinsics.checkNotNullExpressionValue(call21, "create(...)");

                return (Object) new UpdateMerchantWhitelistBundle(objOfType21, (UpdateMerchantWhitelistCall) call21);

            // Kind 22 is the third kind from the three-DS enrollment package, after kinds 2 and
            // 12.
            case 22:
                Scope clone22 = (Scope) p1;
                ParametersHolder params22 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone22, "$this$factory");
                Intrinsics.checkNotNullParameter(params22, "it");

                Scope this_22 = clone22;

                KClass classOfT22 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType22 = (MwsRequestHandler) this_22.get(classOfT22, MwsSecurity.authFlowExecutor, null);

                Object call22 = actionState.create(GetPendingThreeDsEnrollmentsCall.class);
                Intrinsics.checkNotNullExpressionValue(call22, "create(...)");

                return (Object) new GetPendingThreeDsEnrollmentsHolder(objOfType22, (GetPendingThreeDsEnrollmentsCall) call22);

            // Kinds 23 and 24 come from the dynamic configuration and dynamic localization
            // packages. Their wrapper names lack the Get prefix that their call interfaces carry.
            case 23:
                Scope clone23 = (Scope) p1;
                ParametersHolder params23 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone23, "$this$factory");
                Intrinsics.checkNotNullParameter(params23, "it");

                Scope this_23 = clone23;

                KClass classOfT23 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType23 = (MwsRequestHandler) this_23.get(classOfT23, MwsSecurity.authFlowExecutor, null);

                Object call23 = actionState.create(GetDynamicConfigurationCall.class);
                Intrinsics.checkNotNullExpressionValue(call23, "create(...)");

                return (Object) new DynamicConfigurationApi(objOfType23, (GetDynamicConfigurationCall) call23);

            // Kind 24 mirrors kind 23 step for step, swapping only the interface and the wrapper.
            case 24:
                Scope clone24 = (Scope) p1;
                ParametersHolder params24 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone24, "$this$factory");
                Intrinsics.checkNotNullParameter(params24, "it");

                Scope this_24 = clone24;

                KClass classOfT24 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType24 = (MwsRequestHandler) this_24.get(classOfT24, MwsSecurity.authFlowExecutor, null);

                Object call24 = actionState.create(GetDynamicLocalizationCall.class);
                Intrinsics.checkNotNullExpressionValue(call24, "create(...)");

                return (Object) new DynamicLocalizationApi(objOfType24, (GetDynamicLocalizationCall) call24);

            // Kinds 25 to 27 take their types from the p2p package and all three return Holder
            // types.
            case 25:
                Scope clone25 = (Scope) p1;
                ParametersHolder params25 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone25, "$this$factory");
                Intrinsics.checkNotNullParameter(params25, "it");

                Scope this_25 = clone25;

                KClass classOfT25 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType25 = (MwsRequestHandler) this_25.get(classOfT25, MwsSecurity.authFlowExecutor, null);

                Object call25 = actionState.create(PeerToPeerReachabilityCheckCall.class);
                Intrinsics.checkNotNullExpressionValue(call25, "create(...)");

                return (Object) new PeerToPeerReachabilityCheckHolder(objOfType25, (PeerToPeerReachabilityCheckCall) call25);

            // The handler and the Retrofit proxy are obtained exactly as for kind 25.
            case 26:
                Scope clone26 = (Scope) p1;
                ParametersHolder params26 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone26, "$this$factory");
                Intrinsics.checkNotNullParameter(params26, "it");

                Scope this_26 = clone26;

                KClass classOfT26 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType26 = (MwsRequestHandler) this_26.get(classOfT26, MwsSecurity.authFlowExecutor, null);

                Object call26 = actionState.create(PeerToPeerTransferMoneyStartCall.class);
                Intrinsics.checkNotNullExpressionValue(call26, "create(...)");

                return (Object) new PeerToPeerTransferMoneyStartHolder(objOfType26, (PeerToPeerTransferMoneyStartCall) call26);

            // Kind 27 is the last of the three p2p kinds.
            case 27:
                Scope clone27 = (Scope) p1;
                ParametersHolder params27 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone27, "$this$factory");
                Intrinsics.checkNotNullParameter(params27, "it");

                Scope this_27 = clone27;

                KClass classOfT27 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType27 = (MwsRequestHandler) this_27.get(classOfT27, MwsSecurity.authFlowExecutor, null);

                Object call27 = actionState.create(PeerToPeerTransferMoneyFinishCall.class);
                Intrinsics.checkNotNullExpressionValue(call27, "create(...)");

                return (Object) new PeerToPeerTransferMoneyFinishHolder(objOfType27, (PeerToPeerTransferMoneyFinishCall) call27);

            // Kind 28 is the last explicit case. Its types come from the document signing package,
            // the same package the default branch uses.
            case 28:
                Scope clone28 = (Scope) p1;
                ParametersHolder params28 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone28, "$this$factory");
                Intrinsics.checkNotNullParameter(params28, "it");

                Scope this_28 = clone28;

                KClass classOfT28 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType28 = (MwsRequestHandler) this_28.get(classOfT28, MwsSecurity.authFlowExecutor, null);

                Object call28 = actionState.create(CheckDocumentSigningAuthCall.class);
                Intrinsics.checkNotNullExpressionValue(call28, "create(...)");

                return (Object) new CheckDocumentSigningAuthApi(objOfType28, (CheckDocumentSigningAuthCall) call28);

            // Reached for 29 and every value outside 0 to 28, including negatives. An out-of-range
            // kind is not reported here and surfaces only when a caller casts the result to some
            // other wrapper type.
            default:
                Scope clone29 = (Scope) p1;
                ParametersHolder params29 = (ParametersHolder) p2;

                Intrinsics.checkNotNullParameter(clone29, "$this$factory");
                Intrinsics.checkNotNullParameter(params29, "it");

                Scope this_29 = clone29;

                KClass classOfT29 = Reflection.getOrCreateKotlinClass(MwsRequestHandler.class);
                MwsRequestHandler objOfType29 = (MwsRequestHandler) this_29.get(classOfT29, MwsSecurity.authFlowExecutor, null);

                // The proxy comes from the same Retrofit instance as in every explicit case.
                Object call29 = actionState.create(GetSignedScaDocumentsCall.class);
                Intrinsics.checkNotNullExpressionValue(call29, "create(...)");

                // Every branch returns, so the switch is exhaustive and no code follows it.
                return (Object) new GetSignedScaDocumentsApi(objOfType29, (GetSignedScaDocumentsCall) call29);
        }
    }
}
