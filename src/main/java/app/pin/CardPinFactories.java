/*
 * Builds card-PIN objects for Koin definitions, and switchId picks which one. With 0 it gives an
 * EnrollmentViewModel made from call parameters, a scoped repository holder and the config's
 * security status. Any other value gives a CardPinChanger built from the config's change-PIN API
 * and secure session. invoke2 receives the Koin scope and parameters as untyped objects and casts
 * them first, and any throwable raised during the build leaves unchanged through sneakyThrow.
 */
package app.pin;

import app.cardpin.CardPinChanger;

import com.fensatia.sdk.internal.w6_2;

import com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi;

import app.di9.BinaryFunction;
import app.di9.UnaryFunction;

import error.SecureSessionApi;

import java.util.Map;

import org.koin.core.parameter.ParametersHolder;

import app.repository2.RepositoryHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import app.compat.SecurityStatus;

import app.support2.DelegatingAdapter;

import text.StringBuilders;

import app.ui.config.EnrollmentViewModel;

public final class CardPinFactories implements BinaryFunction {
    // Selects which definition invoke2 builds.
    public final int switchId;
    public final CardPinConfig config;

    public CardPinFactories(CardPinConfig config, int switchId) {
        this.switchId = switchId;
        this.config = config;
    }

    @Override
    public final Object invoke2(Object o, Object o1) {
        try {
            // The casts sit inside the try, so a wrong argument type surfaces as the
            // ClassCastException itself.
            Scope scope = (Scope) o;
            ParametersHolder params = (ParametersHolder) o1;
            switch (this.switchId) {
                case 0:
                    Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(params, "params");
                    // Parameters are looked up by their Kotlin class, not by position. A missing
                    // String, Map or Boolean ends the build with a w6_2 whose message names the
                    // absent type.
                    Object rawString = params.getOrNull(Reflection.getOrCreateKotlinClass(String.class));
                    if (rawString == null) {
                        String message = StringBuilders.appendClassName(String.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(message, 13);
                    }
                    Object firstArg = (String) rawString;

                    Object rawMap = params.getOrNull(Reflection.getOrCreateKotlinClass(Map.class));
                    if (rawMap == null) {
                        String mapMessage = StringBuilders.appendClassName(Map.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(mapMessage, 13);
                    }
                    Map secondArg = (Map) rawMap;

                    Object rawBoolean = params.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class));
                    if (rawBoolean == null) {
                        String booleanMessage = StringBuilders.appendClassName(Boolean.class, new StringBuilder("No value found for type '"), '\'');
                        throw new w6_2(booleanMessage, 13);
                    }
                    Object thirdArg = (Boolean) rawBoolean;
                    SecurityStatus securityStatus = this.config.biometricManager;

                    // The UnaryFunction parameter is optional: when it is absent, null goes to the
                    // view model without a check.
                    Object fourthArg = params.getOrNull(Reflection.getOrCreateKotlinClass(UnaryFunction.class));

                    // The repository holder is resolved from the Koin scope itself, with no
                    // qualifier or parameters, rather than from the call parameters.
                    Object sixthArg = (RepositoryHolder) scope.get(Reflection.getOrCreateKotlinClass(RepositoryHolder.class), null, null);
                    return new EnrollmentViewModel((String) firstArg, secondArg, (Boolean) thirdArg, securityStatus, (UnaryFunction) fourthArg, (RepositoryHolder) sixthArg);

                // Every switchId other than 0 lands here, and the parameters are only null-checked
                // and otherwise unused.
                default:
                    Intrinsics.checkNotNullParameter(scope, "$this$factory");
                    Intrinsics.checkNotNullParameter(params, "it");

                    CardPinConfig cfg = this.config;
                    ChangeCardPinApi changeApi = cfg.changeCardPinRequest;
                    DelegatingAdapter adapter = new DelegatingAdapter(changeApi, 6);

                    SecureSessionApi secure = cfg.secure2WayCommunication;
                    return new CardPinChanger(adapter, secure);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only tells the compiler that invoke2 ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions pass through without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is.
        throw (T) thrown;
    }
}
