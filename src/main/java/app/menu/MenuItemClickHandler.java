package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LoginItemSpinner;

/**
 * The click on an entry of a popup menu, built by ClickHandler kind 9 with kind 16, the spinner
 * and its entries: the picked entry's title is shown in the spinner's text field.
 */
public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MenuItemClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        LoginItemSpinner spinner = (LoginItemSpinner) this.target;
        spinner.editText.setText(menuItem.getTitle());
        return true;
    }
}
