/*
 * Only onCreateActionMode changes anything: it removes three standard items and returns true so
 * that the mode starts. The other callbacks return false or nothing, so item clicks go to the
 * default handling and the menu is not rebuilt on prepare.
 */
package app.ui.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Removes cut, copy and share from the text-selection menu while leaving the other entries.
 * Variant 0 differs only by the Intrinsics.checkNotNullParameter calls on its arguments.
 */
public final class TextSelectionActionModeCallback implements ActionMode.Callback {
    /**
     * Any value other than 0 selects the unchecked branches, so 1 and -1 behave the same.
     */
    public final int variant;

    public TextSelectionActionModeCallback(int variant) {
        this.variant = variant;
    }

    private final void dismissActionMode(ActionMode mode) {
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(item, "item");
                return false;
            default:
                return false;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(menu, "menu");
                // removeItem does nothing when the id is not in the menu, so menus without a share
                // entry are handled the same way.
                menu.removeItem(android.R.id.cut);
                menu.removeItem(android.R.id.copy);
                menu.removeItem(android.R.id.shareText);
                // True lets the action mode be created; false would abort entering the selection
                // mode.
                return true;
            default:
                menu.removeItem(android.R.id.cut);
                menu.removeItem(android.R.id.copy);
                menu.removeItem(android.R.id.shareText);
                return true;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(mode, "mode");
                return;
            default:
                return;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(mode, "mode");
                Intrinsics.checkNotNullParameter(menu, "menu");
                // False tells the framework that the menu was not updated, so the menu trimmed at
                // creation stays as it is.
                return false;
            default:
                return false;
        }
    }
}
