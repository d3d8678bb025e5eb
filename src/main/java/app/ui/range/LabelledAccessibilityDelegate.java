/*
 * Accessibility delegate whose mode decides how the owner object is read. In mode 0 the owner is a
 * String used as the node's text. In any other mode the owner is a LabelledInput, and the node is
 * labelled by that input's edit field.
 */
package app.ui.range;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import inputs.LabelledInput;

public final class LabelledAccessibilityDelegate extends View.AccessibilityDelegate {
    public final Object owner;
    public final int mode;

    public LabelledAccessibilityDelegate(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        switch (mode) {
            case 0:
                // The default node info is filled first, so the setText or setLabeledBy call that
                // follows overrides it.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setText((String) owner);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                EditText editText =
                        ((LabelledInput) owner).textInputLayout.getEditText();
                // The layout may have no edit text, in which case no label is set.
                if (editText != null) {
                    info.setLabeledBy(editText);
                }
                break;
        }
    }
}
