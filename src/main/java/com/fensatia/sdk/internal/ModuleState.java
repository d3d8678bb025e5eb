package com.fensatia.sdk.internal;

/** The state of one SDK module, kept by name in a ModuleRegistry. */
public class ModuleState {
}
