package com.albedor.sxb.app.features.transaction.details;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The amount line of the transaction details screen: the screen sets its text as the default text
 * and clears its input type, so the amount is only shown.
 */
public final class TransactionAmountView extends AppCompatTextView {
    public TransactionAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getDefaultText() {
        return getText();
    }

    public void setDefaultText(CharSequence text) {
        setText(text);
    }

    public void clearType() {
        setInputType(InputType.TYPE_NULL);
    }
}
