/*
 * Immutable value holder for one toolbar menu item: an icon resource id, the text used as its
 * content description, and the action run on click. SetNewPasswordActivity reads one from its
 * screen config in onCreateOptionsMenu to build the top-right item. equals, hashCode and toString
 * cover all three fields.
 */
package app.authentication;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.auth.passwordcheck.SetNewPasswordActions;
import TextUtils2.MessageFormatter;

public final class MenuItemConfig {

  public final int icon;
  public final StringConfig contentDescription;
  public final SetNewPasswordActions onClickAction;

  public MenuItemConfig(int icon, StringConfig contentDescription, SetNewPasswordActions onClickAction) {
    this.icon = icon;
    this.contentDescription = contentDescription;
    this.onClickAction = onClickAction;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MenuItemConfig)) {
      return false;
    }
    MenuItemConfig menuItemConfig = (MenuItemConfig) obj;
    // Icons compare by id and the other two fields by their own equals, stopping at the first
    // difference; a null contentDescription or onClickAction here raises NullPointerException.
    return this.icon == menuItemConfig.icon && this.contentDescription.equals(menuItemConfig.contentDescription) && this.onClickAction.equals(menuItemConfig.onClickAction);
  }

  public final int hashCode() {
    // Mixes the same three fields equals compares, so equal items hash alike; onClickAction's hash
    // is added outside the combineHash call.
    return this.onClickAction.hashCode() + MessageFormatter.combineHash(Integer.hashCode(this.icon) * 31, 31, this.contentDescription);
  }

  public final String toString() {
    int i = this.icon;
    StringConfig stringConfig = this.contentDescription;
    SetNewPasswordActions setNewPasswordActions = this.onClickAction;
    StringBuilder sb = new StringBuilder("MenuItemConfig(icon=");
    sb.append(i);
    sb.append(", contentDescription=");
    sb.append(stringConfig);
    sb.append(", onClickAction=");
    sb.append(setNewPasswordActions);
    sb.append(")");
    return sb.toString();
  }
}
