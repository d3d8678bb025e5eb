package com.fensatia.sdk.internal;

/** An action the SDK's callers start (ConnectAction); they call it through its own class. */
public interface Actionable {
}
