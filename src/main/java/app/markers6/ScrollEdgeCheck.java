/*
 * Reports whether a NestedScrollView sits at an edge: kind 0 checks the top and any other kind the
 * bottom. It returns true when no further scrolling that way is possible.
 */
package app.markers6;

import androidx.core.widget.NestedScrollView;

import app.di9.NullaryFunction;

public final class ScrollEdgeCheck implements NullaryFunction {
    public final int kind;
    public final NestedScrollView scrollView;

    public ScrollEdgeCheck(NestedScrollView nestedScrollView, int i) {
        this.kind = i;
        this.scrollView = nestedScrollView;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.scrollView.canScrollVertically(this.kind == 0 ? -1 : 1));
    }
}
