/*
 * Koin definition factory in which one class serves several single definitions, and the index
 * given at construction picks which object comes back from the HashTreeSigner module. Index 0
 * returns the module itself, while the others read one of three lazy fields on it. As a result,
 * each object is created on first resolution and then shared through its Lazy. The scope and
 * parameters are only null-checked and never used.
 */
package app.di;

import app.peldario.settings.CardEventBus;
import app.peldario.settings.CardReceiver;
import app.peldario.settings.SettingsUpdater;

import kotlin.Lazy;

import app.di3.HashTreeSigner;

import app.di9.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

public final class DependencyResolver implements BinaryFunction {
    public final int caseIndex;
    /**
     * Supplies the lazies read by indexes 1 to 5, and is itself the result for index 0.
     */
    public final HashTreeSigner module;

    public DependencyResolver(HashTreeSigner hashTreeSigner, int i) {
        this.caseIndex = i;
        this.module = hashTreeSigner;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Scope koinScope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Both arguments are cast before the switch, so an argument of the wrong type fails even
        // for index 0.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Returns the module unchanged, so index 0 makes the module itself a resolvable
                // singleton.
                return this.module;
            case 1:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Indexes 1 and 2 both resolve through the receiver lazy (params). checkValue rejects a null
                // result before the cast.
                Object value = ((Lazy) this.module.params).getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // The cast fails with ClassCastException if the lazy holds something that is not a
                // CardReceiver.
                return (CardReceiver) value;
            case 2:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Object value2 = ((Lazy) this.module.params).getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                return (CardReceiver) value2;
            case 3:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Index 3 resolves the card event bus from the registry lazy, and the value is
                // cast directly.
                return (CardEventBus) ((Lazy) this.module.registry).getValue();
            case 4:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Indexes 4 and 5, and any other value, resolve the settings updater lazy (store), so an
                // out-of-range index never fails.
                return (SettingsUpdater) ((Lazy) this.module.store).getValue();
            case 5:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return (SettingsUpdater) ((Lazy) this.module.store).getValue();
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return (SettingsUpdater) ((Lazy) this.module.store).getValue();
        }
    }
}
