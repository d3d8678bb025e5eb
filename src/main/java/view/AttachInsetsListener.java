/*
 * Listens once for a view's attachment, then asks for window insets to be applied again and
 * unregisters itself. Mode 0 calls View.requestApplyInsets directly, and any other mode goes
 * through ViewCompat. Detachment is ignored.
 */
package view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    public final int mode;

    public AttachInsetsListener(int mode) {
        this.mode = mode;
    }

    private void handleAttach(View v) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "");
                // The listener removes itself before the request, so later re-attachments do not
                // trigger another request.
                v.removeOnAttachStateChangeListener(this);
                v.requestApplyInsets();
                break;
            default:
                v.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(v);
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        handleAttach(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
