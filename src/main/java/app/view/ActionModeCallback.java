package app.view;

import androidx.appcompat.view.ActionMode;

/**
 * The action-mode callback that ActionModeWrapper (kind 5) wraps and forwards to: androidx's
 * ActionMode.Callback under the name that file imports.
 */
public interface ActionModeCallback extends ActionMode.Callback {
}
