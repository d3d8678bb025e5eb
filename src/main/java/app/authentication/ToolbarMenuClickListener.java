/*
 * Forwards a toolbar menu click to the MenuItemConfig's onClickAction and returns true, which
 * tells Android the click was consumed.
 */
package app.authentication;

import android.view.MenuItem;

public final class ToolbarMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final MenuItemConfig handler;

    public ToolbarMenuClickListener(MenuItemConfig handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        handler.onClickAction.invoke();
        return true;
    }

}
