/*
 * Pads one view's bottom by how far the keyboard covers another view, rechecked on each global
 * layout.
 */
package app.markers6;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View addPaddingTo;
    public final View globalLayoutElement;
    public boolean keyboardVisible;

    public KeyboardPaddingListener(View view, View view2) {
        this.globalLayoutElement = view;
        this.addPaddingTo = view2;
    }

    @Override
    public final void onGlobalLayout() {
        boolean z = true;
        Rect rect = new Rect();
        View view = this.globalLayoutElement;
        view.getWindowVisibleDisplayFrame(rect);
        int viewHeight = view.getHeight();
        // Covered height is the view's height minus the bottom of the visible frame. For example,
        // height 2000 and frame bottom 1200 give 800, which is above the 200 threshold.
        int height = viewHeight - rect.bottom;
        // The keyboard counts as shown when it covers more than 10% of the view.
        if (height <= viewHeight * 0.1d) {
            z = false;
        }
        // Padding changes only when the shown state flips, so a resize while the keyboard stays
        // shown keeps the old padding. Hiding the keyboard resets the padding to 0.
        if (z != this.keyboardVisible) {
            this.keyboardVisible = z;
            if (!z) {
                height = 0;
            }
            View view2 = this.addPaddingTo;
            view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), height);
        }
    }
}
