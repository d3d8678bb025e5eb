/*
 * Builds one of three objects for Koin definitions, chosen by the group number fixed at
 * construction. Each call receives the resolving scope and its parameters, checks both are
 * non-null, and combines fields of the shared config with instances resolved by type from the
 * scope. Group 0 gives a RatingEvaluator, group 1 an InAppRatingEventStore, and any other value a
 * CacheStore that is cleared first when recovery is pending.
 */
package app.di5;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.cache.CacheStore;
import app.cache.DatabaseRecovery;
import app.di3.HashTreeSigner;
import org.koin.android.ext.koin.ModuleExtKt;
import app.contracts.Counter;
import app.contracts.StateSource;
import app.crypto5.StringCipher;
import app.filter2.RatingEvaluator;
import app.di9.BinaryFunction;
import app.monitor.AppResetManager;
import app.network.monitor.ClockProvider;
import org.koin.core.parameter.ParametersHolder;
import app.rating.events.CardHolder;
import app.rating.events.InAppRatingEventStore;
import app.rating.events.ValueStore;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

import java.util.List;

import org.slf4j.Logger;

public final class ModuleDefinitionFactory implements BinaryFunction {
    public final HashTreeSigner config;
    /**
     * Selects the branch in invoke; AppModuleInitializer passes 0, 1 and 2, and every value other
     * than 0 or 1 takes the CacheStore branch.
     */
    public final int varianceGroup;
    public ModuleDefinitionFactory(HashTreeSigner hashTreeSigner, int n) {
        this.varianceGroup = n;
        this.config = hashTreeSigner;
    }
    @Override
    public Object invoke(Object object, Object object2) {
        int varianceAxis = this.varianceGroup;
		
        Scope family = (Scope)object;
		ParametersHolder resourceProvider = (ParametersHolder)object2;
        switch (varianceAxis) {
            case 0: {
                Intrinsics.checkNotNullParameter(family, "$this$factory");
                Intrinsics.checkNotNullParameter(resourceProvider, "it");
                HashTreeSigner config;
                // The entries and context fields are lazy values forced here, so their
                // initialisation runs when the first RatingEvaluator is built; params is cast to
                // ClockProvider directly.
                return new RatingEvaluator((List) ((Lazy) (config = this.config).entries).getValue(),
                        (StateSource) family.get(Reflection.getOrCreateKotlinClass(StateSource.class), null, null),
                        (Counter) ((Lazy) config.context).getValue(),
                        (ClockProvider) config.params);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(family, "$this$single");
                Intrinsics.checkNotNullParameter(resourceProvider, "it");
                // Needs an Android context registered with Koin, and the config's store field must
                // hold a StringCipher or the cast fails.
                return new InAppRatingEventStore(ModuleExtKt.androidContext(family), (StringCipher) this.config.store,
                        (DatabaseRecovery) family.get(Reflection.getOrCreateKotlinClass(DatabaseRecovery.class), null, null));
            }
            default: {
                Intrinsics.checkNotNullParameter(family, "$this$single");
                Intrinsics.checkNotNullParameter(resourceProvider, "it");
                DatabaseRecovery databaseRecovery;
                // CardHolder, ValueStore and DatabaseRecovery are resolved in argument order; the
                // DatabaseRecovery instance is also kept for the check below.
                CacheStore cacheStore = new CacheStore((AppResetManager) this.config.registry,
                        (CardHolder) family.get(Reflection.getOrCreateKotlinClass(CardHolder.class), null, null),
                        (ValueStore) family.get(Reflection.getOrCreateKotlinClass(ValueStore.class), null, null),
                        databaseRecovery = (DatabaseRecovery) family.get(Reflection.getOrCreateKotlinClass(DatabaseRecovery.class), null, null));
                // The cache is cleared before use when recovery is needed.
                if (databaseRecovery.needsRecovery()) {
                    Object value = cacheStore.logger.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    Logger logger = (Logger) value;
                    // Clearing comes before markRecovered, so if clear throws, the recovery flag
                    // stays set and the next creation tries again.
                    cacheStore.clear();
                    databaseRecovery.markRecovered();
                }
                return cacheStore;
            }
        }
    }
}
