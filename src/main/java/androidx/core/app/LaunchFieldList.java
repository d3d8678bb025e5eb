package androidx.core.app;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchInputField;
import com.albedor.tpmw.ui.components.input.TpmwTextInputLayout;
import com.google.common.collect.ImmutableMap;

import credentials.IdentifierMap;

import java.util.ArrayList;

/**
 * The project's class (the shrinker put it in this package; not an androidx class): the input
 * fields of a login form (InputFieldList, LaunchButtonFieldList) and their enabled state.
 */
public class LaunchFieldList {

    /** The fields, in the order they are shown. */
    public final ArrayList c;

    /** Whether the fields take input; applied to them by {@link #e()}. */
    public boolean enabled = true;

    public LaunchFieldList(ArrayList c) {
        this.c = c;
    }

    /** True when every field holds text other than blanks: the login button follows it. */
    public boolean h() {
        for (Object field : c) {
            if (((LaunchInputField) field).getText().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** The identifiers the form was filled with: the trimmed text of each non-secret field. */
    public IdentifierMap g() {
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        for (Object item : c) {
            LaunchInputField field = (LaunchInputField) item;
            if (!field.config.isSecret()) {
                builder.put(field.config.getFieldName(), field.getText().trim());
            }
        }
        return new IdentifierMap(builder.buildOrThrow());
    }

    /** Sets whether the fields take input; {@link #e()} applies it. */
    public void j(boolean enabled) {
        this.enabled = enabled;
    }

    /** Applies the enabled state to every field's input layout. */
    public void e() {
        for (Object item : c) {
            LaunchInputField field = (LaunchInputField) item;
            TpmwTextInputLayout layout = field.mode == 0 ? (TpmwTextInputLayout) field.target : field.getBinding().inputLayout;
            layout.setEnabled(enabled);
        }
    }
}
