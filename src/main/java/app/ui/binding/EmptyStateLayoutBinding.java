/*
 * View binding that holds already-found views of an empty-state layout: the ConstraintLayout root,
 * an empty-state view, a progress bar, a message text and a nested LoaderContext. It does no
 * lookup or inflation itself, so callers must pass every view to the constructor. getRoot returns
 * the root as ViewBinding requires.
 */
package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache3.LoaderContext;

import com.albedor.tpmw.core.app.presentation.emptystate.TpmwEmptyStateView;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateLayoutBinding implements ViewBinding {
    
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final TpmwEmptyStateView emptyStateView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView messageView;

    /**
     * Passed in already built, like the views; this class never creates it.
     */
    @NonNull
    public final LoaderContext contentBinding;

    public EmptyStateLayoutBinding( 
                                    @NonNull ConstraintLayout rootView,
                                    @NonNull TpmwEmptyStateView emptyStateView,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull TextView messageView,
                                          @NonNull 
                                    LoaderContext contentBinding
    ) {        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.contentBinding = contentBinding;
    }
    

    /** The progress bar shown while the preview loads. */
    public ProgressBar getLoadingView() {
        return progressBar;
    }

    /**
     * Covariant return of ViewBinding.getRoot, so callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
