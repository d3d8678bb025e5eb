package com.google.crypto.tink;

/**
 * A role (under the decompiler's name) that RatingConfigStore takes; no caller reaches a member
 * through this type.
 */
public interface g_2 {
}
