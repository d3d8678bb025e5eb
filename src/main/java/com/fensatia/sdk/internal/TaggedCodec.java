package com.fensatia.sdk.internal;

public interface TaggedCodec extends BaseCodec {}
