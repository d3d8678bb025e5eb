package com.fensatia.sdk.internal;

/** Hands out the SDK's stores (ServiceRegistry); its callers read them from the registry itself. */
public interface StoreProvider {
}
