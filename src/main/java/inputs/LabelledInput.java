package inputs;

import com.google.android.material.textfield.TextInputLayout;

/**
 * An input whose TextInputLayout's edit text labels another view for accessibility
 * (LabelledAccessibilityDelegate with any mode but 0).
 */
public class LabelledInput {
    public final TextInputLayout textInputLayout;

    public LabelledInput(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
