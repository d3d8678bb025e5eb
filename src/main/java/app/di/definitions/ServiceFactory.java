/*
 * Koin definition body: invoked with the resolving scope and the call parameters, it returns an
 * object drawn from the TpmwCardsModule captured at construction. CardServicesModuleInit builds
 * these for singleton definitions with variants 0 to 3 and 5. Variant 4 serves a view-model
 * definition and reads a String and an InputChecker from the parameters. The scope is checked
 * non-null but never used for lookups.
 */
package app.di.definitions;

import app.cards.config.TpmwCardsModule;

import session.SessionHost;

import com.fensatia.sdk.internal.InvalidInputException;

import app.identity3.TpmwIdentityAdapter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import modulesupport.StringBuilders;

import card.rename.LandeNexViewModel;

import app.validation.InputChecker;

/**
 * Definition body chosen by the variant given at construction. Variants 0 and 5 return the module,
 * 1 to 3 return its tpmwCardSyncRequester, and 4 builds a LandeNexViewModel from call
 * parameters.
 */
public final class ServiceFactory implements Function2 {
    /**
     * Fixed at construction; it selects the branch of invoke on every call.
     */
    public final int variant;
    /**
     * Read at each invoke, so the values of its fields at that time decide what the singleton
     * branches return.
     */
    public final TpmwCardsModule dependency;

    public ServiceFactory(TpmwCardsModule module, int variant) {
        this.variant = variant;
        this.dependency = module;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Scope koinScope = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                // In the singleton branches, the parameters are only null-checked.
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return this.dependency;
            case 1:
                Scope koinScope2 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Variants 1 and 2 pass the field through without a check, while variant 3 throws
                // if it is null.
                return this.dependency.tpmwCardSyncRequester;
            case 2:
                Scope koinScope3 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return this.dependency.tpmwCardSyncRequester;
            case 3:
                Scope koinScope4 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                SessionHost syncRequester = this.dependency.tpmwCardSyncRequester;
                Intrinsics.checkNotNullExpressionValue(syncRequester, "tpmwCardSyncRequester(...)");
                return syncRequester;
            case 4:
                Scope koinScope5 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope5, "$this$viewModel");
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(parametersHolder4, "params");
                // Parameters are looked up by type, not by position.
                Object cardIdValue = parametersHolder4.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                if (cardIdValue != null) {
                    String cardId = (String) cardIdValue;
                    Object inputCheckerValue = parametersHolder4.getOrNull(Reflection.getOrCreateKotlinClass(InputChecker.class));
                    // The String is checked before the InputChecker, so with both missing the
                    // error names String.
                    if (inputCheckerValue != null) {
                        InputChecker inputChecker = (InputChecker) inputCheckerValue;
                        TpmwIdentityAdapter tpmwCardRenamer = this.dependency.tpmwCardRenamer;
                        Intrinsics.checkNotNullExpressionValue(tpmwCardRenamer, "tpmwCardRenamer(...)");
                        // Each call builds a new view model; the renamer is null-checked before it
                        // is passed in.
                        return new LandeNexViewModel(cardId, inputChecker, tpmwCardRenamer);
                    }
                    // The message is "No value found for type '" plus the type name and a closing
                    // quote; the 13 is passed to InvalidInputException as given.
                    throw sneakyThrow(new InvalidInputException(StringBuilders.appendTypeName(InputChecker.class, new StringBuilder("No value found for type '"), '\''), 13));
                }
                throw sneakyThrow(new InvalidInputException(StringBuilders.appendTypeName(String.class, new StringBuilder("No value found for type '"), '\''), 13));
            default:
                Scope koinScope6 = (Scope) obj;
                Intrinsics.checkNotNullParameter(koinScope6, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Variant 5 repeats variant 0 and returns the module itself.
                return this.dependency;
        }
    }

    // The missing-parameter error is a checked exception that invoke cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets a checked exception leave without a throws
        // clause; the RuntimeException return type is never produced and only lets callers write
        // throw.
        throw (T) thrown;
    }
}
