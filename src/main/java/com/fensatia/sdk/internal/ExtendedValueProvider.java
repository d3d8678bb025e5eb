package com.fensatia.sdk.internal;

public interface ExtendedValueProvider extends ValueProvider {
}
