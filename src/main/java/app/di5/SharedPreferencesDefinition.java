/*
 * Koin singleton definition that opens a private SharedPreferences file under a fixed name and
 * wraps it, together with the debug flag from construction, in a RecoverySettings;
 * AppModuleInitializer registers the result as DatabaseRecovery.
 */
package app.di5;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.RecoverySettings;
import org.koin.android.ext.koin.ModuleExtKt;
import app.di9.BinaryFunction;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class SharedPreferencesDefinition implements BinaryFunction {
    public final boolean debug;
    @Override
    public Object invoke(Object object, Object object2) {
        Scope koinScope2 = (Scope) object;
        ParametersHolder parametersHolder2 = (ParametersHolder) object2;
        Intrinsics.checkNotNullParameter(koinScope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder2, "it");
        // The file name is fixed; changing it would leave
        // previously stored recovery state behind in the old file.
        SharedPreferences sharedPreferences2 = ModuleExtKt.androidContext(koinScope2)
                .getSharedPreferences("c2947002-ab2b-41e5-bf12-e9b01208274e", Context.MODE_PRIVATE);
        // A null from getSharedPreferences throws here instead of reaching RecoverySettings.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        boolean bl = this.debug;
        return new RecoverySettings(sharedPreferences2, bl);
    }
    public SharedPreferencesDefinition(boolean debug) {
        this.debug = debug;
    }
}
