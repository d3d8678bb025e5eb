package com.fensatia.sdk.internal;

import java.util.HashMap;

/** Receives the outcome of a batch of security checks: the checks once all have finished, or the deadline. */
public interface IntegrityOwner {
    /** All checks have finished; values maps each check's name to its checklist. */
    void checkIntegrity(HashMap values);

    /** The deadline passed before all checks finished. */
    void values();
}
