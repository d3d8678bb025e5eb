/*
 * Koin definition callback bound to one MwsServices instance, where the constructor used fixes
 * which branch invoke runs. The two-argument constructor selects kind 0, a single that reads the
 * services' two getters, resolves a SettingsProvider and returns a NoOpSettings. The one-argument
 * constructor selects kind 1, which takes the default branch.
 */
package app.di4;

import app.cipher.CipherState;
import app.di8.NoOpSettings;
import app.di8.SettingsProvider;
import app.mws.factory.MwsServices;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.util.StringBuilders;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ServiceRegistration implements Function2 {
    public final int kind;
    public final MwsServices services;

    public ServiceRegistration(MwsServices mwsServices) {
        this.kind = 1;
        this.services = mwsServices;
    }

    /**
     * Only the presence of this second argument matters, since it selects kind 0; its boolean
     * value is not read.
     */
    public ServiceRegistration(MwsServices mwsServices, boolean asSingle) {
        this.kind = 0;
        this.services = mwsServices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Scope and parameters are cast once up front for both branches, so wrong argument types
        // fail before either branch runs.
        int kind = this.kind;
        Scope koinScope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                MwsServices mwsServices = this.services;
                mwsServices.getMelleNix();
                mwsServices.getMelleNixConfig();
                SettingsProvider settingsProvider = (SettingsProvider) koinScope.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null);
                return new NoOpSettings();
            default:
                // The resolved instance never has the type this definition expects.
                koinScope.get(StringBuilders.checkedKotlinClass(koinScope, "$this$factory", parameters, "it", CipherState.class), null, null);
                throw new ClassCastException();
        }
    }
}
