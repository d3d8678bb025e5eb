package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Accessor in Material's own package (not a stand-in): app.crypto2.IdeaEngine applies window
 * insets to a CollapsingToolbarLayout, whose last insets Material keeps package-private. It reads
 * and writes that field and does nothing else.
 */
public final class CollapsingToolbarLayoutAccess {
    private CollapsingToolbarLayoutAccess() {
    }

    public static WindowInsetsCompat getLastInsets(CollapsingToolbarLayout layout) {
        return layout.lastInsets;
    }

    public static void setLastInsets(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        layout.lastInsets = insets;
    }
}
