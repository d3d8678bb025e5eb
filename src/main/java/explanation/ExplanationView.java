/*
 * Builds a vertical layout with two text views, the headline in the platform's large text style
 * above a plain description; callers set their text through the two setters or the public fields.
 */
package explanation;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The text part of an explanation screen: a headline above a description.
 */
public final class ExplanationView extends LinearLayout {
    public final TextView headline;
    public final TextView description;

    public ExplanationView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        headline = new TextView(context);
        headline.setTextAppearance(android.R.style.TextAppearance_Large);
        description = new TextView(context);
        // Adding order sets the stacking, so the headline sits on top.
        addView(headline);
        addView(description);
    }

    public final void setHeadline(String text) {
        headline.setText(text);
    }

    public final void setDescription(String text) {
        description.setText(text);
    }
}
