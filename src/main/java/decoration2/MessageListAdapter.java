/*
 * Feeds a RecyclerView with message rows followed by at most one footer row. The messages list
 * holds the rows. The showProgress and showEndOfList flags decide whether one extra position at
 * messages.size() exists and which footer it shows. FooterToggleRunnable and removeLoadingFooter
 * flip those flags and send the matching notify calls. onCreateViewHolder inflates a layout for
 * each view type and checks that its required child views exist. onBindViewHolder fills message
 * rows from MessageItem data through the localization resolver, the date formatter and the
 * configured texts.
 */
package decoration2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.BoundCallback;
import com.albedor.tpmw.core.common.LocalizationMap;
import com.albedor.tpmw.messages.R;
import com.albedor.tpmw.messages.presentation.MessageItem;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.NotImplementedError;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.markers6.DateTimeLabelFormatter;
import app.markers6.LocalizationResolver;
import holders.ProgressViewHolder;
import kotlin.jvm.internal.Intrinsics;
import io.sentry.E1_2;
import app.cache3.ResourceCache;
import listeners.ActionClickListener;
import messageconfig.DefaultMessageViewProvider;
import messageconfig.MessageClickListener;
import app.messages.UnreadIndicatorConfig;
import app.inject.SharedUtils;

import java.util.ArrayList;
import java.util.Date;

// Item view types: 1000 message, 2000 progress footer, 3000 end-of-list footer.
public final class MessageListAdapter extends RecyclerView.Adapter {
    /**
     * When true, the row at position messages.size() is the progress footer; it wins over
     * showEndOfList in getItemViewType.
     */
    public boolean showProgress;
    /**
     * When true and showProgress is false, that extra row is the end-of-list footer.
     */
    public boolean showEndOfList;
    /**
     * Handed to each MessageViewHolder to turn subject and body localization maps into strings.
     */
    public final LocalizationResolver dynamicLocalizationParser;
    /**
     * Set to DefaultMessageViewProvider.INSTANCE; onCreateViewHolder throws NotImplementedError
     * for message rows if it is null.
     */
    public final DefaultMessageViewProvider messageViewProvider;
    /**
     * Text shown when a subject or body cannot be resolved; passed to each MessageViewHolder.
     */
    public final StringConfig dynamicMessageFallbackText;
    /**
     * Resolved again on every bind of the end-of-list footer.
     */
    public final StringConfig endOfListText;
    /**
     * Shown as the subtitle when a message has no body at all.
     */
    public final StringConfig noSubtitleText;
    /**
     * Supplies the color and content description of the read-status marker.
     */
    public final UnreadIndicatorConfig unreadIndicatorConfig;
    public final MessageClickListener messageClickListener;
    /**
     * Scope on the main dispatcher, so work launched in it runs on the UI thread.
     */
    public final CoroutineScope scope;
    /**
     * Typed as Object, but onBindViewHolder casts each entry to MessageItem, so any other entry
     * fails at bind time.
     */
    public final ArrayList<Object> messages;

    public MessageListAdapter(LocalizationResolver dynamicLocalizationParser, StringConfig dynamicMessageFallbackText,
            StringConfig endOfListText, StringConfig noSubtitleText, UnreadIndicatorConfig unreadIndicatorConfig,
            MessageClickListener messageClickListener) {
        super();
        DefaultMessageViewProvider provider = DefaultMessageViewProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(dynamicLocalizationParser, "dynamicLocalizationParser");
        this.dynamicLocalizationParser = dynamicLocalizationParser;
        this.messageViewProvider = provider;
        this.dynamicMessageFallbackText = dynamicMessageFallbackText;
        this.endOfListText = endOfListText;
        this.noSubtitleText = noSubtitleText;
        this.unreadIndicatorConfig = unreadIndicatorConfig;
        this.messageClickListener = messageClickListener;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.messages = new ArrayList<>();
    }

    /** The message rows, which the messages screen replaces on each new page. */
    public final ArrayList<Object> getItems() {
        return messages;
    }

    /** Drops the loading footer row once a page has arrived. */
    public final void removeLoadingFooter() {
        // The guard keeps a second call from notifying the removal of a row that is already gone;
        // the footer always sits at messages.size().
        if (showProgress) {
            showProgress = false;
            notifyItemRemoved(messages.size());
        }
    }

    @Override
    public final int getItemCount() {
        int size = messages.size();
        // Example: 20 messages with either footer flag set gives 21 rows, the footer at position
        // 20; both flags set still adds only one row.
        return showProgress || showEndOfList ? size + 1 : size;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean showProgress = this.showProgress;
        ArrayList<Object> messages = this.messages;
        // Progress is checked first, so if both flags are set the footer is the progress footer.
        // Any position below messages.size() is a message row.
        if (showProgress && position == messages.size()) {
            return 2000;
        }
        if (showEndOfList && position == messages.size()) {
            return 3000;
        }
        return 1000;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // onCreateViewHolder builds the matching holder class for each type, so the casts below
        // hold.
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType != 1000) {
            // Progress rows (2000) have nothing to bind; unknown types throw.
            if (itemViewType != 2000) {
                if (itemViewType != 3000) {
                    throw new IllegalStateException("Illegal itemViewType: " + viewHolder.getItemViewType());
                }
                EndOfListViewHolder endOfListViewHolder = (EndOfListViewHolder) viewHolder;
                String text = endOfListText.resolve();
                ((AppCompatTextView) endOfListViewHolder.binding.e).setText(text);
            }
        } else {
            MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
            MessageItem item = (MessageItem) messages.get(position);
            String noSubtitle = noSubtitleText.resolve();
            // Captures this adapter and the item; it is wrapped below as the row's click listener.
            BoundCallback onClick = new BoundCallback(14, this, item);
            Intrinsics.checkNotNullParameter(item, "message");
            UnreadIndicatorConfig indicatorConfig = this.unreadIndicatorConfig;
            Intrinsics.checkNotNullParameter(indicatorConfig, "unreadIndicatorConfig");
            ResourceCache binding = messageViewHolder.binding;
            ((AppCompatTextView) binding.store).setText("\u2b24");
            AppCompatTextView marker = (AppCompatTextView) binding.store;
            marker.setTextColor(indicatorConfig.color);
            marker.setContentDescription(indicatorConfig.contentDescription.resolve());
            // Only an explicit false shows the marker. True or null hide it with INVISIBLE,
            // which keeps its space so the titles do not shift.
            Boolean notRead = Boolean.FALSE;
            if (Intrinsics.areEqual(item.isRead(), notRead)) {
                marker.setVisibility(View.VISIBLE);
            } else {
                marker.setVisibility(View.INVISIBLE);
            }
            LocalizationResolver parser = messageViewHolder.localizationParser;
            String title = parser.resolveLocalizedText(item.getSubject());
            StringConfig fallbackText = messageViewHolder.fallbackText;
            // A null from the resolver means the subject could not be resolved, so the holder's
            // fallback text is shown instead.
            String startTitle = title == null ? fallbackText.resolve() : title;
            ((AppCompatTextView) binding.timeProvider).setText(startTitle);
            Date date = item.getTime();
            Intrinsics.checkNotNullParameter(date, "date");
            DateTimeLabelFormatter formatter = messageViewHolder.dateFormatter;
            // Formats epoch milliseconds with the holder's formatter, which is set up for short
            // dates with hours and minutes.
            String dateText = formatter.format(date.getTime());
            ((AppCompatTextView) binding.workManager).setText(dateText);
            TextView subtitleView = (AppCompatTextView) binding.entries;
            LocalizationMap subtitle = item.getBody();
            // A missing body shows noSubtitleText, while a body that resolves to null shows the
            // fallback text, so the two cases stay distinct.
            if (subtitle != null) {
                String subtitleText = parser.resolveLocalizedText(subtitle);
                subtitleView.setText(subtitleText == null ? fallbackText.resolve() : subtitleText);
            } else {
                subtitleView.setText(noSubtitle);
            }
            ActionClickListener clickListener = new ActionClickListener(onClick, 22);
            ((ConstraintLayout) binding.listener).setOnClickListener(clickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Message rows: inflate the item layout without attaching it, then look up each required
        // child in turn.
        if (viewType == 1000) {
            if (messageViewProvider == null) {
                throw new NotImplementedError();
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            View view = inflater.inflate(R.layout.tpmw_layout_default_message_item_view, parent, false);
            // id is reassigned before each lookup so that, if one is missing, the error below
            // names the first absent view.
            int id = R.id.endTitle;
            AppCompatTextView endTitle = (AppCompatTextView) SharedUtils.findChildById(view, id);
            if (endTitle != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.readStatusMarker;
                AppCompatTextView readStatusMarker = (AppCompatTextView) SharedUtils.findChildById(view, id);
                if (readStatusMarker != null) {
                    id = R.id.startTitle;
                    AppCompatTextView startTitle = (AppCompatTextView) SharedUtils.findChildById(view, id);
                    if (startTitle != null) {
                        id = R.id.subtitle;
                        AppCompatTextView subtitle = (AppCompatTextView) SharedUtils.findChildById(view, id);
                        if (subtitle != null) {
                            // The root layout fills two slots of the binding alongside the four
                            // text views.
                            ResourceCache binding = new ResourceCache(root, endTitle, root, readStatusMarker, startTitle, subtitle);
                            LocalizationResolver parser = this.dynamicLocalizationParser;
                            StringConfig fallbackText = dynamicMessageFallbackText;
                            return new MessageViewHolder(parser, fallbackText, binding);
                        }
                    }
                }
            }
            // Reached when any lookup returned null; getResourceName turns the last tried id into
            // its resource name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        RecyclerView.ViewHolder holder;
        // The two footer types share this branch; each inflates its own layout and wraps it in the
        // matching holder.
        if (viewType != 2000) {
            if (viewType != 3000) {
                String message = "Illegal viewType: " + viewType;
                throw new IllegalStateException(message);
            }
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            View view = inflater.inflate(R.layout.tpmw_layout_messages_end_of_list_view, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            AppCompatTextView textView = (AppCompatTextView) view;
            // The inflated root is itself the text view, so it fills both view slots.
            // EndOfListViewHolder uses binding.d as its root, and onBindViewHolder sets text on
            // binding.e.
            E1_2 binding = new E1_2(10, textView, textView);
            holder = new EndOfListViewHolder(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            View view = inflater.inflate(R.layout.tpmw_layout_message_list_progress_view, parent, false);
            int progressbar = R.id.progressbar;
            // The progress bar is only checked for presence; the holder receives the FrameLayout
            // root.
            if ((ProgressBar) SharedUtils.findChildById(view, progressbar) == null) {
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(progressbar));
                throw new NullPointerException(message);
            }
            FrameLayout layout = (FrameLayout) view;
            holder = new ProgressViewHolder(layout);
        }
        return holder;
    }
}
