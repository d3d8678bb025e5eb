/*
 * Holds the views of a list screen with an app bar, toolbar and RecyclerView; getRoot returns the
 * CoordinatorLayout. root and logoView are the same objects as rootView and iconView. titleView is
 * typed CardItemHolder rather than a TextView.
 */
package app.ui.binding3;

import app.core.model.CardItemHolder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final LinearLayout contentContainer;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final CardItemHolder titleView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    /** rootView and iconView under the names the Click to Pay success screen reads. */
    public final CoordinatorLayout root;
    public final ImageView logoView;

    /**
     * Arguments are positional. The two TextViews arrive as description, then subtitle, so
     * swapping them still compiles but shows each text in the other view.
     */
    public ListScreenBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, RecyclerView recyclerView, TextView textView2, CardItemHolder cardItemHolder, NestedScrollView nestedScrollView, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.contentContainer = linearLayout;
        this.iconView = imageView;
        this.descriptionView = textView;
        this.recyclerView = recyclerView;
        this.subtitleView = textView2;
        this.titleView = cardItemHolder;
        this.scrollView = nestedScrollView;
        this.toolbar = toolbar;
        this.root = coordinatorLayout;
        this.logoView = imageView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
