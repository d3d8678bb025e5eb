/*
 * Marks a view as a button for accessibility services: when the host's node info is built, the
 * platform fills in its defaults and then the reported class name is replaced with the Button
 * widget class.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int variant;

    public ButtonAccessibilityDelegate(int i) {
        super();
        this.variant = i;
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Both branches run the same steps, so every variant value yields the same node info.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                // The super call has to come first, because the default fill-in sets the class
                // name and would overwrite the Button value if it ran afterwards.
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.Button");
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "host");
                Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "info");
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setClassName("android.widget.Button");
                break;
        }
    }
}
