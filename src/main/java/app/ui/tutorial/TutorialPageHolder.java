/*
 * Recycler view holder whose item view is a NestedScrollView, carrying the ResourceSignerHelper
 * that the adapter fills with the page's image, title and message views.
 */
package app.ui.tutorial;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.event.ResourceSignerHelper;

public final class TutorialPageHolder extends RecyclerView.ViewHolder {

    @NonNull
    public final ResourceSignerHelper binding;

    public TutorialPageHolder(
            @NonNull NestedScrollView itemView,
            @NonNull ResourceSignerHelper binding
    ) {
        super(itemView);
        this.binding = binding;
    }
}
