/*
 * One Koin definition function whose kind selects which service object it builds from a shared
 * Retrofit instance. Kinds 0 to 3 each fetch the MwsRequestHandler qualified by
 * MwsSecurity.authFlowExecutor from the calling scope. Each wraps that handler, together with a
 * Retrofit-generated call interface, in a holder for secure-session creation, key exchange,
 * verify-and-sign or pending 3-D Secure enrollment. Any other kind returns the bare IamApi
 * interface. The ParametersHolder is null-checked but never read.
 */
package app.mws.factory;

import app.di9.BinaryFunction;
import app.mws4.MwsRequestHandler;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionHolder;
import com.albedor.tpmw.mws.v2.s2wc.CreateSecureSessionRequestV2;
import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeCall;
import com.albedor.tpmw.mws.v2.s2wc.StartKeyExchangeHolder;
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignCall;
import com.albedor.tpmw.mws.v2.s2wc.VerifyAndSignHolder;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetPendingThreeDsEnrollmentCall;
import com.albedor.tpmw.mws.v2.threeds.enrollment.GetPendingThreeDsEnrollmentHolder;
import com.albedor.tpmw.oidc.rendatix.infrastructure.IamApi;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements BinaryFunction {
  // Selects which definition this instance provides
  public final int kind;

  /**
   * Shared by every branch. Each invoke asks Retrofit.create for a new interface proxy rather than
   * caching one.
   */
  public final Retrofit retrofit;

  public ApiServiceFactory(final Retrofit retrofit, int i) {
    this.kind = i;
    this.retrofit = retrofit;
  }

  @Override
  public final Object invoke(Object scope, Object obj) {
    // Koin passes the scope as the receiver and the definition parameters second; any other
    // argument types fail these casts with ClassCastException.
    Scope koinScope = (Scope) scope;
    ParametersHolder parameters = (ParametersHolder) obj;
    // A given kind always yields the same type of object. Each registered definition therefore
    // needs its own instance with the matching kind, for example kind 2 for VerifyAndSignHolder.
    switch(this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every holder gets the handler qualified by authFlowExecutor, not the registration,
        // refresh or session executors declared in MwsSecurity.
        MwsRequestHandler mwsRequestHandler = (MwsRequestHandler)koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
        Object createSecureSessionCall = this.retrofit.create(CreateSecureSessionRequestV2.CreateSecureSessionCall.class);
        Intrinsics.checkNotNullExpressionValue(createSecureSessionCall, "create(...)");
        return new CreateSecureSessionHolder(mwsRequestHandler, ((CreateSecureSessionRequestV2.CreateSecureSessionCall)createSecureSessionCall));
      case 1:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        MwsRequestHandler mwsRequestHandler2 = (MwsRequestHandler)koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
        Object startKeyExchangeCall = this.retrofit.create(StartKeyExchangeCall.class);
        Intrinsics.checkNotNullExpressionValue(startKeyExchangeCall, "create(...)");
        return new StartKeyExchangeHolder(mwsRequestHandler2, ((StartKeyExchangeCall)startKeyExchangeCall));
      case 2:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        MwsRequestHandler mwsRequestHandler3 = (MwsRequestHandler)koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
        Object verifyAndSignCall = this.retrofit.create(VerifyAndSignCall.class);
        Intrinsics.checkNotNullExpressionValue(verifyAndSignCall, "create(...)");
        return new VerifyAndSignHolder(mwsRequestHandler3, ((VerifyAndSignCall)verifyAndSignCall));
      case 3:
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        MwsRequestHandler mwsRequestHandler4 = (MwsRequestHandler)koinScope.get(Reflection.getOrCreateKotlinClass(MwsRequestHandler.class), MwsSecurity.authFlowExecutor, null);
        Object enrollmentCall = this.retrofit.create(GetPendingThreeDsEnrollmentCall.class);
        Intrinsics.checkNotNullExpressionValue(enrollmentCall, "create(...)");
        return new GetPendingThreeDsEnrollmentHolder(mwsRequestHandler4, ((GetPendingThreeDsEnrollmentCall)enrollmentCall));
      // Any kind outside 0 to 3, such as 4 or -1, lands here. Its receiver check names a single
      // definition, unlike the factory checks above.
      default:
        Intrinsics.checkNotNullParameter(koinScope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Object iamApi = this.retrofit.create(IamApi.class);
        Intrinsics.checkNotNullExpressionValue(iamApi, "create(...)");
        return (IamApi)iamApi;
    }
  }
}
