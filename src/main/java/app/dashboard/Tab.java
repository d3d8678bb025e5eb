/*
 * Holds one tab's title config, int icon, Function0 fragment factory and ShowAsAction, with
 * equals, hashCode and toString built from all four fields so two tabs match only when every field
 * matches.
 */
package app.dashboard;

import app.text2.SpecialEffectsHelper;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Represents a single tab. */
public final class Tab {
    public final StringConfig title;
    public final int icon;
    public final Function0 fragmentFactory;
    public final ShowAsAction showAsAction;

    /**
     * showAsAction is always ALWAYS, because the constructor offers no way to change it.
     */
    public Tab(StringConfig title, int icon, Function0 fragmentFactory) {
        ShowAsAction showAsAction = ShowAsAction.ALWAYS; // default

        this.title = title;
        this.icon = icon;
        this.fragmentFactory = fragmentFactory;
        this.showAsAction = showAsAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tab)) {
            return false;
        }
        Tab tab = (Tab) o;
        // Intrinsics.areEqual is a null-safe equals, so two null titles count as equal here.
        if (!Intrinsics.areEqual(this.title, tab.title)) {
            return false;
        }
        if (this.icon != tab.icon) {
            return false;
        }
        // The factories are compared with their own equals, so two tabs built with separately
        // created factory objects may be unequal even if both produce the same fragment.
        if (!Intrinsics.areEqual(this.fragmentFactory, tab.fragmentFactory)) {
            return false;
        }
        return this.showAsAction == tab.showAsAction;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on title, fragmentFactory and showAsAction directly,
        // so it needs all three non-null.
        return (this.showAsAction.hashCode() + ((this.fragmentFactory.hashCode() + SpecialEffectsHelper.hashCombine(this.icon, this.title.hashCode() * 31, 31)) * 31));
    }

    @Override
    public final String toString() {
        return "Tab(title=" + this.title + ", icon=" + this.icon + ", fragmentFactory=" + this.fragmentFactory + ", showAsAction=" + this.showAsAction + ")";
    }
}
