/*
 * Holds the look and click action of an enabled navigation icon: the icon resource, a content
 * description, an optional tint and the function to run. Equality covers all four fields, so
 * states with the same visuals but different action functions are not equal.
 */
package app.markers6;

import app.di9.NullaryFunction;
import app.text.TextUtils2;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledNavigationState implements InfoListener {
    public final int icon;
    public final StringConfig navigationContentDescription;
    /**
     * Compared with equals, which for a function type without its own equals means the same
     * object.
     */
    public final NullaryFunction onNavigationInvoked;
    public final Integer iconTint;

    public EnabledNavigationState(int i, StringConfig stringConfig, Integer num, NullaryFunction nullaryFunction) {
        this.icon = i;
        this.navigationContentDescription = stringConfig;
        this.iconTint = num;
        this.onNavigationInvoked = nullaryFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledNavigationState)) {
            return false;
        }
        EnabledNavigationState enabledNavigationState = (EnabledNavigationState) obj;
        return this.icon == enabledNavigationState.icon && Intrinsics.areEqual(this.navigationContentDescription, enabledNavigationState.navigationContentDescription) && Intrinsics.areEqual(this.iconTint, enabledNavigationState.iconTint) && Intrinsics.areEqual(this.onNavigationInvoked, enabledNavigationState.onNavigationInvoked);
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme: the icon hash, then the description through
        // TextUtils2.MessageFormatter.combine, then the tint (0 when null), and the action's hash
        // added last.
        int combine = TextUtils2.MessageFormatter.combine(Integer.hashCode(this.icon) * 31, 31, this.navigationContentDescription);
        Integer num = this.iconTint;
        return this.onNavigationInvoked.hashCode() + ((combine + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Enabled(icon=" + this.icon + ", navigationContentDescription=" + this.navigationContentDescription + ", iconTint=" + this.iconTint + ", onNavigationInvoked=" + this.onNavigationInvoked + ")";
    }
}
