package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.List;

/** Holds the SDK's modules: their states by name, and the modules its configuration names. */
public interface ModuleRegistry {
    HashMap a();

    void b(String name, ModuleState state);

    List values();
}
