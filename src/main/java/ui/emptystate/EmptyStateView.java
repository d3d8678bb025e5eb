/*
 * Full-screen empty-state view. The constructor inflates a fixed layout and requires six child
 * views in it: a button, its container, a description, an image, a scroll view and a title. It
 * keeps them in a ResourceCache binding, and the show and set methods fill and reveal each part.
 * setImage, setIcon, setTitle and setDescription only forward to the matching show method. An
 * inflated layout without any one of the six views fails at construction.
 */
package ui.emptystate;

import app.cache3.ResourceCache;

import app.core3.AppHelpers;

import app.inject.SharedUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

public final class EmptyStateView extends RelativeLayout {
    public final ResourceCache binding;

    public EmptyStateView(Context context) {
        // Attributes and styles are null and 0, so the view has no XML attribute support through
        // this constructor.
        super(context, null, 0, 0);
        // The layout is inflated without attaching, and addView then attaches it once as this
        // view's only child.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.tpmw_layout_fullscreen_empty_state, this, false);
        addView(viewInflate);
        // i always holds the id being looked up. If a lookup fails, the exception names that view,
        // for example the description id when only the description is missing.
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(viewInflate, i);
        if (materialButton != null) {
            i = R.id.buttonContainer;
            ElevatedFrameLayout elevatedFrameLayout = (ElevatedFrameLayout) SharedUtils.findChildById(viewInflate, i);
            if (elevatedFrameLayout != null) {
                i = R.id.description;
                TextView textView = (TextView) SharedUtils.findChildById(viewInflate, i);
                if (textView != null) {
                    i = R.id.image;
                    ImageView imageView = (ImageView) SharedUtils.findChildById(viewInflate, i);
                    if (imageView != null) {
                        i = R.id.scrollView;
                        NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(viewInflate, i);
                        if (nestedScrollView != null) {
                            i = R.id.title;
                            TextView textView2 = (TextView) SharedUtils.findChildById(viewInflate, i);
                            if (textView2 != null) {
                                // The root is cast to RelativeLayout, so a layout with a different
                                // root type fails here with ClassCastException.
                                RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
                                // The binding is assigned only when all six views are present.
                                // Every other path ends at the throw below.
                                this.binding = new ResourceCache(materialButton, elevatedFrameLayout, textView, imageView, nestedScrollView, textView2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    /**
     * The click listener is cleared before the button is hidden, so a hidden button keeps no
     * handler.
     */
    public final void hideButton() {
        ((MaterialButton) this.binding.logger).setOnClickListener(null);
        ((MaterialButton) this.binding.logger).setVisibility(View.GONE);
    }

    public final void showDescription(int descriptionInLocale) {
        ResourceCache resourceCache = this.binding;
        TextView textView = (TextView) resourceCache.listener;
        // The int is a string id resolved through AppHelpers.getLocalizedString, not the text
        // itself.
        String description = AppHelpers.getLocalizedString(descriptionInLocale);
        textView.setText(description);
        ((TextView) this.binding.listener).setVisibility(View.VISIBLE);
        // Only showDescription links the button container to the scroll view. The image and title
        // do not trigger this.
        ElevatedFrameLayout.bindScrollView((ElevatedFrameLayout) resourceCache.workManager, (NestedScrollView) this.binding.timeProvider);
    }

    public final void showImage(int imageResourceId) {
        // The image is set before it becomes visible, so it never shows with stale content.
        ResourceCache resourceCache = this.binding;
        ((ImageView) resourceCache.store).setImageResource(imageResourceId);
        ((ImageView) this.binding.store).setVisibility(View.VISIBLE);
    }

    public final void showTitle(int titleInLocale) {
        ResourceCache resourceCache = this.binding;
        TextView textView = (TextView) resourceCache.entries;
        // The title is resolved the same way as the description, but its visibility change is not
        // linked to the scroll view.
        String title = AppHelpers.getLocalizedString(titleInLocale);
        textView.setText(title);
        ((TextView) this.binding.entries).setVisibility(View.VISIBLE);
    }

    /** The names the screens set the empty state by. */
    public final void setImage(int imageResourceId) {
        showImage(imageResourceId);
    }

    /**
     * Same as setImage; both names exist only so callers can use either one.
     */
    public final void setIcon(int imageResourceId) {
        showImage(imageResourceId);
    }

    public final void setTitle(int titleInLocale) {
        // Forwards to showTitle, which also makes the title visible.
        showTitle(titleInLocale);
    }

    public final void setDescription(int descriptionInLocale) {
        // Forwards to showDescription, which also links the button container to the scroll view.
        showDescription(descriptionInLocale);
    }
}
