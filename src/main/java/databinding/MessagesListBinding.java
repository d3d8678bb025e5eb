/*
 * Holds the views of the messages list screen so callers reach them as fields. The constructor
 * takes five views from its caller and finds the loading view itself, under the root. getRoot
 * hands back the coordinator layout that the screen shows.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of tpmw_layout_messages_list, as MessagesFragmentAction finds them.
 */
public final class MessagesListBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView messagesList;
    public final FrameLayout messagesUnavailableViewContainer;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    /** The progress shown while the first page of messages loads. */
    public final View loadingView;

    public MessagesListBinding(CoordinatorLayout rootView, RecyclerView messagesList, FrameLayout messagesUnavailableViewContainer,
            SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.messagesList = messagesList;
        this.messagesUnavailableViewContainer = messagesUnavailableViewContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        // The view is looked up in rootView's tree, so rootView must not be null. If no view in
        // that tree has this id, findViewById gives null and the field stays null.
        this.loadingView = rootView.findViewById(com.albedor.tpmw.messages.R.id.loadingView);
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
