/*
 * Declares an interface whose implementations work on pairs of source and target byte arrays.
 */
package com.fensatia.sdk.internal;

public interface Transformer {
    void apply(boolean withAfterFlag, TransformContext alertsTrigger);
    int size();
    int transform(int first, int second, byte[] source, byte[] target);
    void values();
}
