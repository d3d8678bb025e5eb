/*
 * A FrameLayout that inflates a single-line text layout into itself and keeps its TextView. The
 * initial text comes from the view's styled text attribute, or is empty when it has none. Later
 * text is set directly or through a string resource resolved by the app's localization helper.
 */
package com.albedor.tpmw.core.app.presentation.progress;

import app.core3.AppHelpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albedor.tpmw.core.app.presentation.R;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class TextProgressView extends FrameLayout {
    public final TextView textView;

    public void setText(String str) {
        this.textView.setText(str);
    }

    public void setText(@StringRes int i) {
        // The resource ID goes through the app's localized lookup rather than the TextView's own
        // resource loading.
        this.textView.setText(AppHelpers.getLocalizedString(i));
    }

    public TextProgressView(Context context, @Nullable AttributeSet attributeSet) {
        // A defStyleAttr of 0 means no theme default style is applied.
        super(context, attributeSet, 0);
        TextView text = (TextView) View.inflate(context, R.layout.tpmw_layout_line_text_progress, this).findViewById(R.id.text);
        this.textView = text;
        // Without attributes, or without the text attribute, the view starts with empty text.
        String str = "";
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.TextProgressView);
            if (obtainStyledAttributes != null) {
                String string = obtainStyledAttributes.getString(R.styleable.TextProgressView_text);
                if (string != null) {
                    str = string;
                }
                // The TypedArray is recycled once the one value it is needed for has been read.
                obtainStyledAttributes.recycle();
            }
        }
        text.setText(str);
    }
}
