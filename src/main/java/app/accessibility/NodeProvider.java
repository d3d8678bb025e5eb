/*
 * Adapts a TpmwHolder to the platform's accessibility node provider: each lookup asks the holder
 * for a compat node and unwraps it into the platform node.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.fcm.TpmwHolder;

/**
 * The platform node provider of a TpmwHolder: node lookups and focus searches are answered by the
 * holder.
 */
public final class NodeProvider extends AccessibilityNodeProvider {
    public final TpmwHolder holder;

    public NodeProvider(TpmwHolder holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat node = holder.findFactory(virtualViewId);
        // A null from the holder is passed on as null, which tells the platform that no such node
        // exists.
        return node == null ? null : node.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // focus is the focus type the platform asks about; the holder decides which node holds it.
        AccessibilityNodeInfoCompat node = holder.findStore(focus);
        return node == null ? null : node.unwrap();
    }
}
