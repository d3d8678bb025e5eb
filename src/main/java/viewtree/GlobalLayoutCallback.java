package viewtree;

import android.view.ViewTreeObserver;

import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

/**
 * Global layout listener made with a target and a kind; kind 1 updates the elevation of an
 * {@link ElevatedFrameLayout} after each layout pass.
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutCallback(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override
    public final void onGlobalLayout() {
        if (this.kind == 1) {
            ElevatedFrameLayout.updateElevation((ElevatedFrameLayout) this.target);
        }
    }
}
