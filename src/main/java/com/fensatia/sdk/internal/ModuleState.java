package com.fensatia.sdk.internal;

/** The state of one SDK module, kept by name in an n7_2. */
public class ModuleState {
}
