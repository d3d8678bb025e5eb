package com.fensatia.sdk.internal;

/** What a Transformer applies its settings to; declares no members. */
public interface TransformContext {
}
