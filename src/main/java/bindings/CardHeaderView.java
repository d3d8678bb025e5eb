package bindings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The card header of the 3DS card registration screen (cardHeader): one label, hidden until the
 * screen's card state names the card.
 */
public final class CardHeaderView extends FrameLayout {
    public final CardHeaderBinding views;

    public CardHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppCompatTextView label = new AppCompatTextView(context);
        label.setVisibility(View.GONE);
        addView(label);
        views = new CardHeaderBinding(label);
    }
}
