/*
 * A frame layout whose top padding, set when it is attached to a window, keeps its children clear
 * of the window's top inset, minus how far down the window its parent already sits;
 * hideTopMessages clears every child.
 */
package com.albedor.tpmw.core.app.presentation.topmessage;

import app.markers6.WindowInsetsUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopMessageViewContainer extends FrameLayout {

	public TopMessageViewContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @return the Y location of the parent view in the window, at least 0.
	 */
	private int getParentYLocation() {
		// A parent that is not a ViewGroup, including no parent at all, is treated as sitting at
		// the top of the window.
		ViewParent parent = getParent();
		if (!(parent instanceof ViewGroup)) {
			return 0;
		}
		ViewGroup viewGroup = (ViewGroup) parent;
		int[]     location  = new int[2];

		viewGroup.getLocationInWindow(location);

		return Math.max(location[1], 0);
	}

	@Override public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		int unknownInsetValue = 0;
		int removeParentOffset = 0;

		WindowInsets insets   = getRootWindowInsets();
		int topInset = insets != null ? WindowInsetsUtil.getTopInset(getRootView(), insets) : unknownInsetValue;

		// Example: a top inset of 48 with the parent at y 20 gives padding 28, and with the parent
		// at y 60 the negative result clamps to 0. Left, right and bottom padding are reset to 0.
		setPadding(0, Math.max(topInset - getParentYLocation(), removeParentOffset), 0, 0);
	}

	/** Removes the top messages shown in this container. */
	public void hideTopMessages() {
		removeAllViews();
	}

}
