/*
 * Wraps a Context as a ContextSource and keeps a strong reference to it.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import android.content.Context;

public final class ContextHolder implements ContextSource {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
