/*
 * Form text field carrying a label, current text, size bounds, a list of constraints and a hint.
 * It exposes the hint and the text through HintedField, and its toString lists every field except
 * the hint.
 */
package com.fensatia.sdk.internal;

import app.session4.HintedField;

import java.util.List;

public final class TextBox implements HintedField {
    public static int stepCounter;
    public static int stepIndex = 1;
    public String label;
    public String text;
    /**
     * minSize and maxSize are only stored and printed; nothing in this class checks the text
     * against them.
     */
    public int minSize;
    public int maxSize;
    public List constraints;
    public String hint;

    @Override // app.session4.HintedField
    public final String getHint() {
        int i = stepIndex + 87;
        stepCounter = i % 128;
        int parity = i % 2;
        String hint = this.hint;
        if (parity != 0) {
            int trap = 39 / 0;
        }
        return hint;
    }

    @Override // app.session4.HintedField
    public final String getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        String str = "TextBox{label='" + this.label + "', text='" + this.text + "', minSize=" + this.minSize + ", maxSize=" + this.maxSize + ", constraints=" + this.constraints + '}';
        stepIndex = (stepCounter + 41) % 128;
        return str;
    }
}
