/*
 * Each gravity changes one padding side and keeps the other three. START is handled as left and
 * END as right, whatever the layout direction, and unlisted values are ignored. Repeating a
 * gravity only sets the same side again to the same value.
 */
package view;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

// Adds the system window insets to the initial padding on each side named by the gravities.
public final class GravityInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int[] gravities;
    public final InitialPadding initialPadding;

    public GravityInsetsListener(int[] gravities, InitialPadding initialPadding) {
        this.gravities = gravities;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
        // 3 = LEFT, 5 = RIGHT, 48 = TOP, 80 = BOTTOM, 8388611 = START, 8388613 = END
        for (int gravity : gravities) {
            // LEFT (3) skips this block and goes straight to the shared left-padding code below
            // it.
            if (gravity != 3) {
                int right;
                if (gravity == 5) {
                    Intrinsics.checkNotNullExpressionValue(v, "");
                    // For example, a right inset of 24 with an initial right padding of 16 gives
                    // right padding 40.
                    right = windowInsets.getSystemWindowInsetRight() + initialPadding.right;
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), right, v.getPaddingBottom());
                    continue;
                }
                if (gravity == 48) {
                    Intrinsics.checkNotNullExpressionValue(v, "");
                    int top = windowInsets.getSystemWindowInsetTop() + initialPadding.top;
                    v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
                    continue;
                }
                if (gravity == 80) {
                    Intrinsics.checkNotNullExpressionValue(v, "");
                    int bottom = windowInsets.getSystemWindowInsetBottom() + initialPadding.bottom;
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
                    continue;
                }
                // From here only START reaches the left-padding code. END sets the right side like
                // RIGHT does, and any other value is skipped.
                if (gravity != 8388611) {
                    if (gravity != 8388613) {
                        continue;
                    }
                    Intrinsics.checkNotNullExpressionValue(v, "");
                    right = windowInsets.getSystemWindowInsetRight() + initialPadding.right;
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), right, v.getPaddingBottom());
                    continue;
                }
            }

            Intrinsics.checkNotNullExpressionValue(v, "");
            // The padding is computed from initialPadding rather than from the current padding, so
            // repeated inset dispatches do not accumulate.
            v.setPadding(windowInsets.getSystemWindowInsetLeft() + initialPadding.left, v.getPaddingTop(),
                    v.getPaddingRight(), v.getPaddingBottom());
        }

        // The insets are returned unchanged, so they are not consumed and still reach later
        // handling.
        return windowInsets;
    }
}
