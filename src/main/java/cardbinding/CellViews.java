/*
 * Inflates the card action layout straight into the given parent and collects its children into
 * final fields, so the parent itself is the root. Each child is found by id through required,
 * which throws at inflate time, naming the resource, when the layout lacks any listed id.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

/**
 * Views of TpmwCardActionView: tpmw_view_card_action is a merge layout, inflated into the view
 * itself, which is then the root.
 */
public final class CellViews {
    public final ViewGroup root;
    public final ImageView headerBackground;
    public final NestedScrollView scrollView;
    public final TextView title;
    public final TextView description;
    public final ElevatedFrameLayout buttonContainer;
    public final TpmwProgressButton actionButton;
    public final ImageButton closeButton;

    private CellViews(ViewGroup root, ImageView headerBackground, NestedScrollView scrollView, TextView title,
                      TextView description, ElevatedFrameLayout buttonContainer, TpmwProgressButton actionButton,
                      ImageButton closeButton) {
        this.root = root;
        this.headerBackground = headerBackground;
        this.scrollView = scrollView;
        this.title = title;
        this.description = description;
        this.buttonContainer = buttonContainer;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    /**
     * The parent must not be null: with a non-null root this inflate overload attaches the
     * layout's children to it, which a merge layout needs.
     */
    public static CellViews inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.tpmw_view_card_action, parent);
        return new CellViews(parent, required(parent, R.id.headerBackground), required(parent, R.id.scrollView),
                required(parent, R.id.title), required(parent, R.id.description),
                required(parent, R.id.buttonContainer), required(parent, R.id.actionButton),
                required(parent, R.id.closeButton));
    }

    /**
     * The found view's class is not checked against T here, so a view of another class under that
     * id fails at the call site instead.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the "package:type/entry" form of the id for the message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
