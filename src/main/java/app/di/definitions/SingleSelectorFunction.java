/*
 * Wraps a ConfigManager as a two-argument function that ignores both arguments and returns, by
 * kind, either the manager itself (kind 0) or its tokenStore, read at call time.
 */
package app.di.definitions;

import app.di9.BinaryFunction;
import app.config2.ConfigManager;

public final class SingleSelectorFunction implements BinaryFunction {
    public final int kind;
    public final ConfigManager source;

    public SingleSelectorFunction(ConfigManager configManager, int i) {
        this.kind = i;
        this.source = configManager;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source.tokenStore;
        }
    }
}
