package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, overlay and RecyclerView of a list layout. The fields are final, set once and
 * not checked for null.
 */
public final class ListLayoutBinding implements ViewBinding {
    
    @NonNull public final RelativeLayout rootView;
    @NonNull public final FrameLayout overlay;
    @NonNull public final RecyclerView recyclerView;

    public ListLayoutBinding( 
                                  @NonNull
                                  RelativeLayout rootView,
                                           @NonNull FrameLayout overlay,
                                  @NonNull
                                  RecyclerView recyclerView
    ) {        this.rootView = rootView;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
    }
    

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
