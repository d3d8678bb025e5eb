/*
 * Holds ten views of a ConstraintLayout-rooted screen: the same set as ArticleLayoutBinding plus a
 * ProgressBar spinner. The constructor stores each argument without checks.
 */
package layouts;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

public final class ProgressLayoutBinding implements BottomSheetViewBinding {
    public final MaterialButton button;
    public final ElevatedFrameLayout frame;
    public final ImageButton closeButton;
    public final ImageView image;
    public final TextView message;
    public final TpmwProgressButton progressButton;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final ProgressBar spinner;
    public final TextView title;

    /**
     * progressButton comes second here, unlike the article binding; the views come in the order of
     * their ids (description before title).
     */
    public ProgressLayoutBinding(ConstraintLayout root, TpmwProgressButton progressButton, ElevatedFrameLayout frame, ImageButton closeButton, TextView message, ImageView image, ProgressBar spinner, NestedScrollView scrollView, MaterialButton button, TextView title) {
        // message comes fifth and title last, and both are TextViews, so passing them the other
        // way round compiles and shows each text in the other's view. The assignment order below
        // has no effect, since each line is a plain store.
        this.root = root;
        this.progressButton = progressButton;
        this.frame = frame;
        this.closeButton = closeButton;
        this.title = title;
        this.image = image;
        this.spinner = spinner;
        this.scrollView = scrollView;
        this.button = button;
        this.message = message;
    }
}
