package com.fensatia.sdk.internal;

/** Gives the alias (the service id) that a service's keys are stored under. */
public interface AliasProvider {
    String getAlias();

    /** args[0] is the provider; the result is its alias. */
    static Object dispatch(Object[] args, int key, int salt, int hash) {
        return ((AliasProvider) args[0]).getAlias();
    }
}
