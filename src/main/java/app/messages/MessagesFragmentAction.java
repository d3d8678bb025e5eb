/*
 * Function0 whose kind picks one of three jobs for a MessagesFragment. Kind 0 inflates the
 * messages list layout and builds its view binding, failing with the name of a missing view. Kind
 * 1 builds Koin parameters holding the configured custom message parser. Any other kind posts a
 * task to the list view and launches a coroutine that dispatches an event to the messages view
 * model.
 */
package app.messages;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.messages2.DispatchEventCommand;
import app.messages2.MessagesStateViewModel;
import app.messages2.SharingStartedCompanion;
import app.session4.TaskRunnable;
import databinding.MessagesListBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.messages.R;
import org.koin.core.parameter.ParametersHolder;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelKt;

public final class MessagesFragmentAction implements Function0 {

  public final int kind;

  public final MessagesFragment owner;

  public MessagesFragmentAction(MessagesFragment owner, int kind) {
    this.kind = kind;
    this.owner = owner;

  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        // Inflates the messages list layout; the id of the first missing view is reported.
        final View view;
        // Inflated without a parent and not attached, so the returned root is the view the binding
        // later casts to CoordinatorLayout.
        view = this.owner.getLayoutInflater().inflate(R.layout.tpmw_layout_messages_list, null, false);
        // Views are looked up in a fixed order: app bar, messages list, unavailable-view
        // container, swipe refresh layout, toolbar; id is set before each lookup so it names the
        // view being checked.
        int id = R.id.appBarLayout;
        // The app bar is only checked for presence; it is not passed to the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
          id = R.id.messagesList;
          final RecyclerView messagesList;
          messagesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
          if (messagesList != null) {
            id = R.id.messagesUnavailableViewContainer;
            final FrameLayout messagesUnavailableViewContainer;
            messagesUnavailableViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (messagesUnavailableViewContainer != null) {
              id = R.id.swipeRefreshLayout;
              final SwipeRefreshLayout swipeRefreshLayout;
              swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
              if (swipeRefreshLayout != null) {
                id = R.id.toolbar;
                final Toolbar toolbar;
                toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                  return new MessagesListBinding((CoordinatorLayout) view, messagesList, messagesUnavailableViewContainer, swipeRefreshLayout, toolbar);
                }
              }
            }
          }
        }
        final String resourceName;
        // Example: if every view but the toolbar is found, id is R.id.toolbar here and its
        // resource name goes into the exception message.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      case 1: {
        // The parser is the only parameter in the holder, so whatever resolves these parameters
        // sees it at index 0.
        return new ParametersHolder(kotlin.collections.CollectionsKt.mutableListOf(new Object[] {this.owner.getConfig().messagesListConfig.customMessageDataParser}), null);
      }

      default: {
        final MessagesFragment owner;
        owner = this.owner;
        // The task is queued on the list view and runs on the UI thread after the current work,
        // not inside this call.
        owner.getBinding().messagesList.post(new TaskRunnable(owner, 3));
        final MessagesStateViewModel messagesViewModel;
        messagesViewModel = ((MessagesStateViewModel) owner.messagesViewModel.getValue());
        // Launched in the view model's own scope with the default context and start mode, so the
        // dispatch lives as long as the view model rather than the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(messagesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new DispatchEventCommand(SharingStartedCompanion.INSTANCE, messagesViewModel).invoke(c));
        return Unit.INSTANCE;
      }
    }

  }
}
