/*
 * Koin definition function that builds one of two card-payment objects from a CardAuthConfig,
 * chosen by the variant fixed at construction. Variant 0 builds a view model: it pulls a String, a
 * Map and a Boolean from the call parameters, takes the Repository from the Koin scope, and
 * creates an AuthViewModel with the config's security status. Any other variant ignores the
 * parameters and creates a CardCredentialsRetriever from the config's values. Each call returns a
 * new object.
 */
package app.cardpayment;

import com.fensatia.sdk.internal.w6_2;

import app.auth4.AuthViewModel;
import app.compat.SecurityStatus;
import app.di9.BinaryFunction;
import app.repository3.Repository;

import credentials.CardCredentialsRetriever;
import credentials.ExpiryDateProvider;

import error.SecureSessionApi;

import monitoring.PerformanceMonitor;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.Map;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DependencyFactory implements BinaryFunction {
    public final CardAuthConfig config;
    // 0 creates the authentication view model, any other value the card credentials retriever
    public final int variant;

    public DependencyFactory(CardAuthConfig config, int variant) {
        this.variant = variant;
        this.config = config;
    }

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        try {
            switch (this.variant) {
                case 0:
                    Scope koinScope = (Scope) receiver;
                    ParametersHolder params = (ParametersHolder) parameters;
                    Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(params, "params");
                    // Parameters are looked up by type, not by position. The checks run String,
                    // then Map, then Boolean, so the error names the first missing type. For
                    // example, a call holding only a String fails with the Map message.
                    String scope = (String) params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (scope != null) {
                        Map activity = (Map) params.getOrNull(Reflection.getOrCreateKotlinClass(Map.class));
                        if (activity != null) {
                            Boolean force = (Boolean) params.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class));
                            if (force != null) {
                                boolean forcePrompt = force.booleanValue();
                                SecurityStatus securityStatus = this.config.biometricManager;
                                return new AuthViewModel(scope, activity, forcePrompt, securityStatus, (Repository) koinScope.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
                            }
                            throw new w6_2(StringBuilders.appendTypeName(Boolean.class, new StringBuilder("No value found for type '"), '\''), 13);
                        }
                        throw new w6_2(StringBuilders.appendTypeName(Map.class, new StringBuilder("No value found for type '"), '\''), 13);
                    }
                    throw new w6_2(StringBuilders.appendTypeName(String.class, new StringBuilder("No value found for type '"), '\''), 13);
                default:
                    Scope factoryScope = (Scope) receiver;
                    Intrinsics.checkNotNullParameter(factoryScope, "$this$factory");
                    Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
                    // Each call makes a fresh PerformanceMonitor wrapping the config's API object,
                    // while the other arguments are the config's shared values.
                    PerformanceMonitor performanceMonitor = new PerformanceMonitor(this.config.cardCredentialsRequestConfig.cardCredentialsRequest);
                    ExpiryDateProvider expiryDateProvider = this.config.expiryDateProvider;
                    String panKey = this.config.panKey;
                    String cvvKey = this.config.cvvKey;
                    SecureSessionApi secureSessionApi = this.config.secure2WayCommunication;
                    String action = this.config.action;
                    return new CardCredentialsRetriever(performanceMonitor, panKey, cvvKey, expiryDateProvider, secureSessionApi, action);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns. The throw keyword only satisfies the compiler, and
            // the original throwable, including the lookup errors above, propagates unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the original object without wrapping it.
        throw (T) thrown;
    }
}
