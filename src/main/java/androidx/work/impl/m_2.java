package androidx.work.impl;

/**
 * A role (under the decompiler's name) that RatingConfigStore and TpmwAuthHolder take; no caller
 * reaches a member through this type.
 */
public interface m_2 {
}
