/*
 * Binds the views of one inflated layout: inflate creates the CoordinatorLayout root, looks up the
 * app bar, nested scroll view and toolbar by ID, and hands them to the private constructor. A
 * failed lookup throws at once, so every field of a built binding is non-null.
 */
package com.albedor.tpmw.core.app.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.core.app.presentation.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of tpmw_layout_toolbar_with_nested_scrolling: a toolbar in an app bar above a nested
 * scroll view that the input and info screens fill.
 */
public final class TpmwLayoutToolbarWithNestedScrollingBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    private TpmwLayoutToolbarWithNestedScrollingBinding(CoordinatorLayout root, AppBarLayout appBarLayout,
                                                        NestedScrollView scrollView, Toolbar toolbar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static TpmwLayoutToolbarWithNestedScrollingBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is not attached to any container and its XML
        // layout params are not applied; the caller must add getRoot() itself.
        View view = inflater.inflate(R.layout.tpmw_layout_toolbar_with_nested_scrolling, null, false);
        // The root cast expects a CoordinatorLayout at the top of the layout, and the scroll view
        // is looked up under the ID nestedScrollView.
        return new TpmwLayoutToolbarWithNestedScrollingBinding((CoordinatorLayout) view,
                (AppBarLayout) required(view, R.id.appBarLayout), (NestedScrollView) required(view, R.id.nestedScrollView),
                (Toolbar) required(view, R.id.toolbar));
    }

    private static View required(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        // A layout that drops or renames one of the three views fails here at inflate, with the
        // missing resource name in the message.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
