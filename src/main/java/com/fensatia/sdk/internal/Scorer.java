package com.fensatia.sdk.internal;

public interface Scorer {
    int score(Object obj);
}
