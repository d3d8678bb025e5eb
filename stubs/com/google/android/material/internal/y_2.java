package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import view.InitialPadding;

/**
 * Stand-in for Material's internal insets listener (ViewUtils.OnApplyWindowInsetsListener) in the
 * form the app calls it: with its own copy of the initial padding, view.InitialPadding.
 */
public interface y_2 {
    WindowInsetsCompat b(View view, WindowInsetsCompat insets, InitialPadding initialPadding);
}
