/*
 * Makes a span of text clickable, forwarding each click with the clicked view to a UnaryFunction,
 * and draws the span in a chosen color with or without an underline.
 */
package app.ui3;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.di9.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final UnaryFunction onClickAction;
    public final boolean underlined;
    public final int color;

    public ClickableLinkSpan(UnaryFunction onClickAction, boolean underlined, int color) {
        this.onClickAction = onClickAction;
        this.underlined = underlined;
        this.color = color;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        this.onClickAction.invoke(view);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // super must run first because it applies the default link color and underline; the two
        // lines after it override both with this span's own settings.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(this.underlined);
        textPaint.setColor(this.color);
    }
}
