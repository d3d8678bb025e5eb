/*
 * Sets up the messages list screen on a binding that the fragment inflates once and keeps, so the
 * same views are reused when the fragment's view is created again. onViewCreated builds the
 * adapter, scroll listener, unavailable view and refresh listener, then collects the view model's
 * states. Because the views persist, each setup first detaches the listener and unavailable view
 * from the previous run. Refreshes start from the swipe gesture, from setup and from onResume,
 * depending on the config flags.
 */
package app.messages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.challenge.flow.StateCollector;
import app.merchant.widget.ClickDispatcher;
import app.messages2.MessagesStateViewModel;
import app.transaction.list.EndlessScrollListener;
import app.tordanix.ui.CallbackAdapter;
import databinding.MessagesListBinding;
import decoration2.MessageListAdapter;
import decoration2.MessagesUnavailableView;
import emailverification.EmailVerificationViewModelFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

/**
 * The messages list screen. Subclasses give its config; the host activity may handle the toolbar
 * navigation by implementing Refreshable. Pulling down refreshes the list, scrolling to its end
 * loads the next page, and tapping a message opens its details.
 */
public abstract class MessagesFragment extends Fragment {
    /** MessagesListBinding, inflated on first use. */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessagesFragmentAction(this, 0));
    /** MessagesStateViewModel, resolved through Koin with the configured message parser. */
    public final Lazy messagesViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EmailVerificationViewModelFactory(this,
            new MessagesFragmentProvider(this, 1), new MessagesFragmentAction(this, 1), 7));
    /** Shows (true) or hides (false) the refresh spinner. */
    public final Function1 listener = new MessagesFragmentCallback(this, 0);
    public MessageListAdapter messagesAdapter;
    /**
     * Kept so that the next onViewCreated can detach this listener from the reused list before
     * adding a new one; otherwise the old listeners would keep firing as well.
     */
    public EndlessScrollListener messagesScrollListener;
    /**
     * Kept for the same reason: it is removed from its container before a fresh one is added.
     */
    public MessagesUnavailableView messagesUnavailableView;
    /**
     * Set only when the attached context implements Refreshable; otherwise it stays null.
     */
    public Refreshable _actionButtons;

    /**
     * Called in each onViewCreated and again in every onResume.
     */
    public abstract MessagesFragmentConfig getConfig();

    public final MessagesListBinding getBinding() {
        return (MessagesListBinding) binding.getValue();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Refreshable) {
            _actionButtons = (Refreshable) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates the binding through the lazy. Later calls, such as after the
        // view was destroyed, return the same root view.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MessagesListBinding views = getBinding();
        MessagesFragmentConfig config = getConfig();
        views.toolbar.setTitle(config.title.resolve());
        if (config.showToolbarNavigation) {
            views.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 23));
        }
        MessagesListConfig listConfig = config.messagesListConfig;
        MessagesFragmentCallback openDetails = new MessagesFragmentCallback(this, 1);
        // The adapter takes the resolver from provider kind 0 and its texts and unread indicator
        // from the list config. A tapped message goes to openDetails.
        messagesAdapter = new MessageListAdapter((app.markers6.LocalizationResolver) new MessagesFragmentProvider(this, 0).invoke(),
                listConfig.dynamicLocalizationConfig.fallbackText, listConfig.endOfListText, listConfig.bodyPlaceholderText,
                listConfig.unreadIndicatorConfig, openDetails::invoke);
        // The scroll listener below gets this same layout manager, so both work from the list's
        // one layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        views.messagesList.setLayoutManager(layoutManager);
        views.messagesList.setAdapter(messagesAdapter);
        // Without this removal, a recreated view would carry both the old and the new listener,
        // and the next page would load twice.
        views.messagesList.removeOnScrollListener(messagesScrollListener);
        messagesScrollListener = new EndlessScrollListener(layoutManager, new MessagesFragmentAction(this, 2));
        views.messagesList.addOnScrollListener(messagesScrollListener);
        // Without this, each recreation would stack another unavailable view into the reused
        // container.
        views.messagesUnavailableViewContainer.removeView(messagesUnavailableView);
        messagesUnavailableView = new MessagesUnavailableView(requireContext());
        views.messagesUnavailableViewContainer.addView(messagesUnavailableView);
        // The swipe gesture and the direct calls below all go through CallbackAdapter kind 0, so
        // every refresh follows the same path.
        views.swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(this, 0));
        MessagesFragmentStatesKt.collectViewStates(this, ((MessagesStateViewModel) messagesViewModel.getValue()).state,
                new StateCollector(this, 16));
        // Runs after the state collection is set up, so the states this refresh emits already have
        // a collector.
        if (config.shouldTriggerInitialRefresh) {
            new CallbackAdapter(this, 0).onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after the first onViewCreated, so when both flags are set the first
        // display refreshes twice.
        if (getConfig().shouldRefreshMessagesOnResume) {
            new CallbackAdapter(this, 0).onRefresh();
        }
    }

    /** Hides the list and shows the unavailable view instead. */
    public final void showMessagesUnavailable() {
        MessagesListBinding views = getBinding();
        // The unavailable view was added to this container in onViewCreated, so making the
        // container visible shows it in place of the list.
        views.messagesList.setVisibility(View.GONE);
        views.messagesUnavailableViewContainer.setVisibility(View.VISIBLE);
    }
}
