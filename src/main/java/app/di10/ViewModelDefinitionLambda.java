/*
 * Supplies Koin definition bodies for the auth and location screens, one per kind value, each
 * resolving its dependencies from the scope Koin passes in. The ResultHolder at kind 3 needs a
 * PendingSetting from the scope, and the view model branch in turn resolves that ResultHolder and
 * reads a Card2 from the call parameters. All branches run inside one try block whose catch
 * rethrows through sneakyThrow, so checked exceptions can leave invoke without being declared.
 */
package app.di10;

import app.auth.data.AuthStore;
import app.auth.data.EventSource;
import app.auth.flow.AuthStoreController;
import app.auth.flow.AuthController;

import app.auth.oidc.AuthEffect;

import app.peldario.settings.Card2;

import com.fensatia.sdk.internal.w6_2;

import app.util.StringBuilders;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.effects.ResultHolder;
import app.garrefen.ui.GeoLocationViewModel;
import app.account.PendingSetting;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ViewModelDefinitionLambda implements Function2 {
    // Selects which definition this instance builds.
    public final int kind;

    /**
     * Kinds 0 to 3 have their own branches; 4 and any other value build the GeoLocationViewModel.
     */
    public ViewModelDefinitionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (this.kind) {
                case 0:
                    Scope koinScope = (Scope) obj;
                    ParametersHolder parametersHolder = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder, "it");
                    // The constructor argument is passed as it stands; enabled is cleared before
                    // the instance is returned to Koin.
                    AuthEffect authEffect = new AuthEffect(5);
                    authEffect.enabled = false;
                    return authEffect;
                case 1:
                    Scope koinScope2 = (Scope) obj;
                    ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                    // Only this branch and the default use a label other than single; this one
                    // wraps the resolved AuthStore in a new controller.
                    Intrinsics.checkNotNullParameter(koinScope2, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                    return new AuthStoreController((AuthStore) koinScope2.get(Reflection.getOrCreateKotlinClass(AuthStore.class), null, null));
                case 2:
                    Scope koinScope3 = (Scope) obj;
                    ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(koinScope3, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                    return new AuthController((EventSource) koinScope3.get(Reflection.getOrCreateKotlinClass(EventSource.class), null, null));
                case 3:
                    Scope koinScope4 = (Scope) obj;
                    ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                    Intrinsics.checkNotNullParameter(koinScope4, "$this$single");
                    Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                    return new ResultHolder((PendingSetting) koinScope4.get(Reflection.getOrCreateKotlinClass(PendingSetting.class), null, null));
                default:
                    Scope koinScope5 = (Scope) obj;
                    ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                    // The view model's inputs come from two places: the ResultHolder from the
                    // scope and the Card2 from the per-call parameters.
                    Intrinsics.checkNotNullParameter(koinScope5, "$this$viewModel");
                    Intrinsics.checkNotNullParameter(parametersHolder5, "parameters");
                    ResultHolder resultHolder = (ResultHolder) koinScope5.get(Reflection.getOrCreateKotlinClass(ResultHolder.class), null, null);
                    // getOrNull yields null when no parameter of type Card2 was passed, which is
                    // turned into an error below rather than reaching the constructor.
                    Object card = parametersHolder5.getOrNull(Reflection.getOrCreateKotlinClass(Card2.class));
                    if (card == null) {
                        // The message starts with No value found for type and names Card2, so a
                        // call without one fails before any view model exists.
                        throw new w6_2(StringBuilders.appendAndBuild(Card2.class, new StringBuilder("No value found for type '"), '\''), 13);
                    }
                    return new GeoLocationViewModel(resultHolder, (Card2) card);
            }
        } catch (Throwable throwable) {
            // Wrapping every branch means a ClassCastException or failed null check also passes
            // through here unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
