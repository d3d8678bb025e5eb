/*
 * Abstract signature algorithm base whose getNames always throws UnsupportedOperationException;
 * subclasses must supply everything else.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractStringList implements SignatureAlgorithm {

  public AbstractStringList() {
  }

  @Override
  public final String[] getNames() {
    throw new UnsupportedOperationException();
  }

  public AbstractStringList(int unused) {
  }
}
