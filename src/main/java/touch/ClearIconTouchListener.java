package touch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Clears the EditText when a tap ends on its clear icon, the iconWidth wide strip at the end edge
 * inside the padding. Other touches go on to the EditText.
 */
public final class ClearIconTouchListener implements View.OnTouchListener {
    public final EditText editText;
    public final int iconWidth;

    public ClearIconTouchListener(EditText editText, int iconWidth) {
        this.editText = editText;
        this.iconWidth = iconWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        boolean onIcon;
        if (editText.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            onIcon = event.getX() <= editText.getPaddingLeft() + iconWidth;
        } else {
            onIcon = event.getX() >= editText.getWidth() - editText.getPaddingEnd() - iconWidth;
        }
        if (onIcon) {
            editText.setText("");
            return true;
        }
        return false;
    }
}
