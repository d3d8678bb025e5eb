package color;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import com.albedor.tpmw.ui.components.R;

/** The text colours of the app's input fields. */
public final class TextColors {
    private TextColors() {
    }

    /** The colour (with its states) of the text typed into an input field. */
    public static ColorStateList getTextColor(Context context) {
        return ContextCompat.getColorStateList(context, R.color.tpmw_text_input_text_color);
    }
}
