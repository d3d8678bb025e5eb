/*
 * Value object that wraps an immutable map of fragment creators. Keys are meant to come from
 * toKey, and equality and hashing depend only on the map.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import com.google.common.collect.ImmutableMap;

import app.authentication.steps.Exported;

public final class AuthFragmentFactory {
  public final ImmutableMap
      creators;

  public AuthFragmentFactory(
      ImmutableMap
          creators) {
    this.creators = creators;
  }

  public static String toKey(Exported stepType) {
    // The string concatenation uses String.valueOf, so a null step type becomes the key "null".
    return "" + stepType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthFragmentFactory) {
      return this.creators.equals(((AuthFragmentFactory) o).creators);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A single-field version of the multiply-by-1000003-and-XOR scheme, consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= creators.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "AuthFragmentFactory{"
        + "creators=" + creators
        + "}";
  }
}
