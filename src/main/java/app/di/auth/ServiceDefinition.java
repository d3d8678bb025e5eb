/*
 * Builds two kinds of objects for Koin from three values captured at construction. With id 0,
 * invoke combines four scope lookups with the three captured TpmKeyManager values to build
 * ClearableDependencies. With any other id, it builds a RefreshTokenExchanger from the captured
 * values alone. The labels passed to the null checks name id 0 a single definition and the other
 * ids factory ones.
 */
package app.di.auth;

import app.auth8.TpmKeyManager;
import app.dialog.IamConfig;
import app.di9.BinaryFunction;
import app.monitor.AppResetManager;
import org.koin.core.parameter.ParametersHolder;
import app.replacement.ReplacementStore;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import app.auth9.OidcDiscoverer;
import app.auth9.RefreshTokenExchanger;
import app.auth9.TokenRequestExecutor;

import signing.identifiers.IdentifierStore;

import tpmw.signeddocs.SignedDocumentRepository;

public final class ServiceDefinition implements BinaryFunction {
    public final int id;
    /**
     * first, second and third hold the captured values. Their types depend on id, as the
     * constructor comment describes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Id 0 expects three TpmKeyManager values. Any other id expects an IamConfig, an
     * OidcDiscoverer and a TokenRequestExecutor, in that order. Wrong types surface only in
     * invoke, as ClassCastException.
     */
    public ServiceDefinition(int i, Object obj, Object obj2, Object obj3) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        // Both casts run before the switch, so a wrong p0 or p1 type fails for every id.
        Scope koinScope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Only AppResetManager, IdentifierStore, ReplacementStore and
                // SignedDocumentRepository come from the scope. The three key managers are cast
                // from the fields and passed in the order first, second, third.
                return new ClearableDependencies((AppResetManager) koinScope.get(Reflection.getOrCreateKotlinClass(AppResetManager.class), null, null), (IdentifierStore) koinScope.get(Reflection.getOrCreateKotlinClass(IdentifierStore.class), null, null), (TpmKeyManager) this.first, (TpmKeyManager) this.second, (TpmKeyManager) this.third, (ReplacementStore) koinScope.get(Reflection.getOrCreateKotlinClass(ReplacementStore.class), null, null), (SignedDocumentRepository) koinScope.get(Reflection.getOrCreateKotlinClass(SignedDocumentRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The scope and the parameters are only null-checked here. Every argument comes
                // from the captured fields, each cast at call time.
                return new RefreshTokenExchanger((IamConfig) this.first, (OidcDiscoverer) this.second, (TokenRequestExecutor) this.third);
        }
    }
}
