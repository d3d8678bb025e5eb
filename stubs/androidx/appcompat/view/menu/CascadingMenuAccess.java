package androidx.appcompat.view.menu;

import android.os.Handler;
import android.view.MenuItem;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Accessor in appcompat's own package (not a stand-in): the app's copy of the cascading menu's
 * hover listener (ComponentAdapter) reads the popup's sub-menu hover handler and showing menus,
 * which CascadingMenuPopup only exposes package-privately, and posts the same delayed sub-menu
 * switch as the popup's own listener.
 */
public final class CascadingMenuAccess {
    private CascadingMenuAccess() {
    }

    public static Handler hoverHandler(Object popup) {
        return ((CascadingMenuPopup) popup).mSubMenuHoverHandler;
    }

    public static List<?> showingMenus(Object popup) {
        return ((CascadingMenuPopup) popup).mShowingMenus;
    }

    /** The menu of a showing-menu entry (CascadingMenuInfo is private, its menu field public). */
    public static MenuBuilder menuOf(Object menuInfo) {
        try {
            Field menu = menuInfo.getClass().getField("menu");
            menu.setAccessible(true);
            return (MenuBuilder) menu.get(menuInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes the next showing menu at once, then opens the hovered item's sub-menu. */
    public static Runnable hoverRunnable(Object popup, Object nextInfo, MenuItem item, MenuBuilder menu) {
        CascadingMenuPopup cascadingPopup = (CascadingMenuPopup) popup;
        return () -> {
            if (nextInfo != null) {
                cascadingPopup.mShouldCloseImmediately = true;
                menuOf(nextInfo).close(false);
                cascadingPopup.mShouldCloseImmediately = false;
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performItemAction(item, MenuBuilder.FLAG_PERFORM_NO_CLOSE);
            }
        };
    }
}
