package clicks;

import android.view.View;

/**
 * A click listener that does nothing: set where a button must stay in place but not react (while
 * a form is submitting). The number only tells the call sites apart.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
