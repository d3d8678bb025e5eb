/*
 * One-shot insets listener that adds the navigation bar height to the bottom padding of its view
 * and then removes itself, so later insets passes do not add the padding again.
 */
package com.albedor.tpmw.authentication.app.presentation.navigation;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import app.flow2.SdkVersion;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class PaddingInsetsListener
    implements View.OnApplyWindowInsetsListener {
  public final View view;

  public PaddingInsetsListener(View view) {
    this.view = view;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    // On API 30 and above the height comes from the insets passed in. On older versions it comes
    // from the view's root insets, or 0 when those are unavailable, for example when the view is
    // not attached.
    boolean atLeastApi30 = SdkVersion.isAtLeast(Build.VERSION_CODES.R);
    View target = this.view;
    int navigationBarHeight;
    if (atLeastApi30) {
      navigationBarHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    } else {
      WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(target);
      navigationBarHeight = rootInsets != null ? rootInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom : 0;
    }
    // Adds the navigation bar height to the bottom padding once.
    target.setPadding(
        target.getPaddingLeft(),
        target.getPaddingTop(),
        target.getPaddingRight(),
        target.getPaddingBottom() + navigationBarHeight);
    // Unregistering keeps the padding from growing; for example, a padding of 16 with a bar of 48
    // stays at 64 instead of reaching 112 on a second pass.
    target.setOnApplyWindowInsetsListener(null);
    // The insets are returned unchanged, so they stay available to the rest of the view hierarchy.
    return insets;
  }
}
