/*
 * Typed holder for the views of one inflated screen. inflate inflates the layout without a parent
 * and looks up each child by id. It then passes the views to the constructor, whose parameter
 * order decides which id fills which field.
 */
package layouts;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import binding.BottomSheetViewBinding;

public final class ArticleLayoutBinding implements BottomSheetViewBinding {
    public final MaterialButton button;
    public final ElevatedFrameLayout frame;
    public final ImageButton closeButton;
    public final ImageView image;
    public final TextView message;
    public final TpmwProgressButton progressButton;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final TextView title;

    /**
     * Fields are stored as given, with no null checks, so an id that findViewById cannot find
     * leaves its field null.
     */
    public ArticleLayoutBinding(ConstraintLayout root, ElevatedFrameLayout frame, ImageButton closeButton, TextView title, ImageView image, TpmwProgressButton progressButton, NestedScrollView scrollView, MaterialButton button, TextView message) {
        this.root = root;
        this.frame = frame;
        this.closeButton = closeButton;
        this.title = title;
        this.image = image;
        this.progressButton = progressButton;
        this.scrollView = scrollView;
        this.button = button;
        this.message = message;
    }

    /** Inflates activity_nca_auth_account_locked (the locked-account article). */
    public static ArticleLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the layout params on its XML root are not applied. That root must be a ConstraintLayout
        // for the cast below.
        android.view.View root = inflater.inflate(com.albedor.tpmw.oidc.rendatix.R.layout.activity_nca_auth_account_locked, null, false);
        // By parameter position: buttonContainer goes to frame, close to closeButton, description
        // to title, icon to image, primaryAction to progressButton, scrollView to scrollView,
        // secondaryAction to button, and title to message.
        return new ArticleLayoutBinding((ConstraintLayout) root, root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.buttonContainer),
                root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.close), root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.description),
                root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.icon), root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.primaryAction),
                root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.scrollView), root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.secondaryAction),
                root.findViewById(com.albedor.tpmw.oidc.rendatix.R.id.title));
    }
}
