/*
 * Recycler adapter that shows one tutorial page for each entry in pages. onCreateViewHolder
 * inflates an item layout, finds its guideline, image, message and title views, applies the shared
 * guideline percent and wraps the views in a TutorialPageHolder. onBindViewHolder then fills that
 * holder's image, title and message from the page at the given position. viewType is ignored, so
 * every holder uses the same layout.
 */
package app.ui.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.event.ResourceSignerHelper;
import app.core3.AppHelpers;
import androidx.viewbinding.ViewBindings;

import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;

import java.util.List;

public final class TutorialPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final List<? extends TpmwTutorialConfig.Page> pages;

    /**
     * Applied to each new item's guideline as a fraction of the layout, such as 0.5 for the
     * middle.
     */
    public final float guidelinePercent;

    public TutorialPagerAdapter(
            @NonNull List<? extends TpmwTutorialConfig.Page> pages,
            float guidelinePercent
    ) {
        this.pages = pages;
        this.guidelinePercent = guidelinePercent;
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns TutorialPageHolder instances.
        TutorialPageHolder pageHolder = (TutorialPageHolder) holder;
        TpmwTutorialConfig.Page page = pages.get(position);
        // primary holds the image, secondary the title and tertiary the message, matching the
        // assignments in onCreateViewHolder.
        ResourceSignerHelper binding = pageHolder.binding;

        ((ImageView) binding.primary).setImageResource((page.getImage()));
        ((TextView) binding.secondary).setText(AppHelpers.getLocalizedString(page.getTitle()));
        ((TextView) binding.tertiary).setText(AppHelpers.getLocalizedString(page.getMessage()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        boolean shouldAttach = false;
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.tpmw_layout_tutorial_item, parent, shouldAttach);
        // id is set before every lookup, so when a check fails it names the first missing view in
        // the order guideline, image, message, title.
        int id;
        
        id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline != null) {
            
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
            if (image != null) {
                
            id = R.id.message;
            TextView message = (TextView) ViewBindings.findChildViewById(root, id);
            if (message != null) {
                
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(root, id);
            if (title != null) {
                // The cast assumes the item layout's root element is a NestedScrollView.
                NestedScrollView rootView = (NestedScrollView) root;
                ResourceSignerHelper binding = new ResourceSignerHelper();
                binding.primary = image;
                binding.tertiary = message;
                binding.secondary = title;

                guideline.setGuidelinePercent(guidelinePercent);
                return new TutorialPageHolder(rootView, binding);
            }
        }
        }
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
