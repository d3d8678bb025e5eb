package com.fensatia.sdk.internal;

import java.math.BigInteger;

/**
 * Immutable pair of an RsaKey and a BigInteger, both fixed by the constructor.
 */
public final class BigIntegerPair {
   public final RsaKey parameters;
   public final BigInteger value;

   public BigIntegerPair(RsaKey parameters, BigInteger value) {
      this.parameters = parameters;
      this.value = value;
   }
}
