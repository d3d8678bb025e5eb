/*
 * Sets the view's text to newText, placed after the view's prefix and a space when that prefix is
 * non-null and holds at least one non-whitespace code point. Example: prefix "v" with "1.2" gives
 * "v 1.2". A null, empty or all-space prefix gives just "1.2".
 */
package app.sollalia;

import app.identity.callback.IdentityFormContract;

import com.albedor.tpmw.core.app.presentation.sollalia.view.SollaLiaView;

public final class VersionLabelUpdater implements IdentityFormContract.View2 {
    public final SollaLiaView target;

    public VersionLabelUpdater(SollaLiaView target) {
        this.target = target;
    }

    @Override
    public final void onResult(String newText) {
        SollaLiaView tv = this.target;
        String prefix = tv.prefix;
        if (prefix != null) {
            int length = prefix.length();
            int i = 0;
            boolean isBlank = false;
            // The loop steps through the prefix one code point at a time. It stops at the first
            // non-whitespace character, or sets isBlank when it reaches the end, so an empty
            // prefix counts as blank.
            while (true) {
                if (i < length) {
                    int cp = prefix.codePointAt(i);
                    if (!Character.isWhitespace(cp)) {
                        break;
                    }
                    i += Character.charCount(cp);
                } else {
                    isBlank = true;
                    break;
                }
            }
            if (!isBlank) {
                tv.setText(tv.prefix + " " + newText);
                return;
            }
        }
        tv.setText(newText);
    }
}
