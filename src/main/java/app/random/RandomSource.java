/*
 * Holds two shared providers, each created once at class load: DEFAULT, a serializable instance,
 * and PROVIDER, picked from ApiLevel.value.
 */
package app.random;

import platform.ApiLevel;

import randomimpl.ConcurrentRandomProvider;

public abstract class RandomSource {
    public static final SerializableRandomProvider DEFAULT = new SerializableRandomProvider();
    public static final RandomProvider PROVIDER;

    static {
        // below level 34 the per-thread provider is used
        Integer apiLevel = ApiLevel.value;
        // A null level selects ConcurrentRandomProvider, just as level 34 or above does.
        PROVIDER = apiLevel != null && apiLevel.intValue() < 34 ? new PerThreadRandomProvider() : new ConcurrentRandomProvider();
    }
}
