/*
 * A single BinaryFunction serves as the Koin definition body for several bindings: the kind fixed
 * at construction picks which object invoke builds from the scope and parameters it receives. The
 * view-model branch requires a TpmwMerchant among the parameters, and the summarizer branch pulls
 * its CurrencyFormatter from the scope. Any throwable is passed back to the caller unchanged.
 */
package app.transaction.config;

import android.app.Application;

import com.fensatia.sdk.internal.InvalidInputException;
import com.albedor.tpmw.transaction.TpmwMerchant;

import app.core4.AppComponent;

import app.currency.CurrencyFormatter;

import app.markers6.DateStyle;
import app.markers6.DateTimeLabelFormatter;

import app.di9.BinaryFunction;

import app.fcm.TpmwHolder;

import app.location.LocationViewModel;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import strings.StringBuilders;

import transaction.model.TransactionSummarizer;

/**
 * Definition bodies of the transaction module: kind 0 builds the merchant view model,
 * kind 1 the currency formatter and any other kind the transaction summarizer.
 */
public final class TransactionModuleDefinition implements BinaryFunction {
    public final int kind;
    public final AppComponent dependencies;

    public TransactionModuleDefinition(AppComponent dependencies, int kind) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        try {
            int kind = this.kind;
            // The casts assume the caller passes a Koin Scope and ParametersHolder; other types
            // fail with ClassCastException, which the catch rethrows.
            Scope koinScope = (Scope) scope;
            ParametersHolder parameters = (ParametersHolder) params;
            switch (kind) {
                case 0: {
                    // These strings are only the parameter names reported if a null check fails.
                    Intrinsics.checkNotNullParameter(koinScope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parameters, "params");
                    // getOrNull looks up a parameter by Kotlin class and yields null when none
                    // matches, so a missing merchant is reported below instead of failing inside
                    // Koin.
                    Object value = parameters.getOrNull(Reflection.getOrCreateKotlinClass(TpmwMerchant.class));
                    if (value == null) {
                        // The message starts with No value found for type ' and is passed through
                        // appendClassName with TpmwMerchant and a closing quote character.
                        String message = StringBuilders.appendClassName(TpmwMerchant.class, new StringBuilder("No value found for type '"), '\'');
                        throw new InvalidInputException(message, 13);
                    }
                    TpmwMerchant tpmwMerchant = (TpmwMerchant) value;
                    return new LocationViewModel(tpmwMerchant, dependencies.getCrypto());
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    return new CurrencyFormatter(TpmwHolder.getTransactionApp(), dependencies.getPreferences());
                }
                default: {
                    Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    Application application = dependencies.getApplication();
                    // Resolved from the scope rather than constructed here, so this branch needs
                    // the scope to provide a CurrencyFormatter; the null qualifier and parameters
                    // ask for the default binding.
                    CurrencyFormatter currencyFormatter = (CurrencyFormatter) koinScope.get(Reflection.getOrCreateKotlinClass(CurrencyFormatter.class), null, null);
                    DateTimeLabelFormatter dateTimeLabelFormatter = new DateTimeLabelFormatter(
                            application,
                            null,
                            DateStyle.LARGE_MONTH_YEAR,
                            null,
                            null, 122
                    );
                    return new TransactionSummarizer(dateTimeLabelFormatter, currencyFormatter);
                }
            }
        } catch (Throwable thrown) {
            // The InvalidInputException thrown above also lands here and leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at runtime, so the
        // original throwable, checked or not, propagates; the RuntimeException return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
