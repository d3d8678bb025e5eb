/*
 * Builds, on each invoke call, one of six values the details activity needs, picked by id: the
 * MessageItem parcelable from the launching intent, the message id, the inflated view binding, the
 * metadata adapter, Koin parameters for the view model, or a date-time formatter. Several branches
 * read other values the activity holds, so order matters. Cases 1 and 4 read activity.messageItem,
 * case 4 also reads activity.messageId, and case 3 calls getBinding(), which must be able to yield
 * the binding when it runs. inflateBinding does the view lookups for case 2 and fails as soon as a
 * required view is absent.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.Adapter;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.messages.presentation.MessageItem;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import ui.binding.ContentBinding;

import app.markers6.DateStyle;
import app.markers6.DateTimeLabelFormatter;
import app.markers6.TimeFields;

import app.ui.divider.DividerDecoration;

import app.di9.NullaryFunction;

import java.util.ArrayList;

import org.koin.core.parameter.ParametersHolder;

import app.inject.SharedUtils;

/** Lazy initializers of {@link SxbMessageDetailsActivity}, selected by {@code id}. */
public final class MessageDetailsSupplier implements NullaryFunction {
    /**
     * Chooses the value invoke returns; 0 to 4 are handled explicitly and any other value yields
     * the date-time formatter.
     */
    public final int id;
    public final SxbMessageDetailsActivity activity;

    public MessageDetailsSupplier(SxbMessageDetailsActivity activity, int i) {
        this.id = i;
        this.activity = activity;
    }

    /**
     * Inflates activity_message_details and looks up each required child in turn. All fifteen
     * lookups must succeed, and the binding is then built from the root plus twelve of the found
     * views.
     */
    private static ContentBinding inflateBinding(SxbMessageDetailsActivity sxbMessageDetailsActivity) {
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // which is cast to CoordinatorLayout when the binding is built.
        View root = sxbMessageDetailsActivity.getLayoutInflater().inflate(R.layout.activity_message_details, null, false);
        // id is overwritten before every lookup, so when a lookup returns null it still holds the
        // id that failed and the error below can name it.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) SharedUtils.findChildById(root, id);
        if (appBarLayout != null) {
            id = R.id.baseDetailsContainer;
            LinearLayout linearLayout = (LinearLayout) SharedUtils.findChildById(root, id);
            if (linearLayout != null) {
                id = R.id.body;
                TextView textView = (TextView) SharedUtils.findChildById(root, id);
                if (textView != null) {
                    id = R.id.date;
                    TextView textView2 = (TextView) SharedUtils.findChildById(root, id);
                    if (textView2 != null) {
                        id = R.id.greenInfoBody;
                        TextView textView3 = (TextView) SharedUtils.findChildById(root, id);
                        if (textView3 != null) {
                            id = R.id.greenInfoBox;
                            LinearLayout linearLayout2 = (LinearLayout) SharedUtils.findChildById(root, id);
                            if (linearLayout2 != null) {
                                id = R.id.metadataCard;
                                CardView cardView = (CardView) SharedUtils.findChildById(root, id);
                                if (cardView != null) {
                                    id = R.id.metadataRecyclerView;
                                    RecyclerView recyclerView = (RecyclerView) SharedUtils.findChildById(root, id);
                                    if (recyclerView != null) {
                                        id = R.id.primaryActionButton;
                                        TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(root, id);
                                        if (tpmwProgressButton != null) {
                                            id = R.id.redInfoBody;
                                            TextView textView4 = (TextView) SharedUtils.findChildById(root, id);
                                            if (textView4 != null) {
                                                id = R.id.redInfoBox;
                                                LinearLayout linearLayout3 = (LinearLayout) SharedUtils.findChildById(root, id);
                                                if (linearLayout3 != null) {
                                                    id = R.id.scrollableContainer;
                                                    NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(root, id);
                                                    if (nestedScrollView != null) {
                                                        id = R.id.secondaryActionButton;
                                                        TpmwProgressButton tpmwProgressButton2 = (TpmwProgressButton) SharedUtils.findChildById(root, id);
                                                        if (tpmwProgressButton2 != null) {
                                                            id = R.id.subject;
                                                            TextView textView5 = (TextView) SharedUtils.findChildById(root, id);
                                                            if (textView5 != null) {
                                                                id = R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) SharedUtils.findChildById(root, id);
                                                                if (toolbar != null) {
                                                                    return new ContentBinding(
                                                                            (CoordinatorLayout) root,
                                                                            textView,
                                                                            textView2,
                                                                            textView3,
                                                                            linearLayout2,
                                                                            cardView,
                                                                            recyclerView,
                                                                            tpmwProgressButton,
                                                                            textView4,
                                                                            linearLayout3,
                                                                            tpmwProgressButton2,
                                                                            textView5,
                                                                            toolbar
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the layout has no view with
        // R.id.date, id still equals R.id.date and the message ends with that view's full resource
        // name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // NullaryFunction
    public final Object invoke() {
        switch (id) {
            case 0:
                SxbMessageDetailsActivity sxbMessageDetailsActivity = this.activity;
                int i = SxbMessageDetailsActivity.defaultCode;
                Intent intent = sxbMessageDetailsActivity.getIntent();
                // IntentCompat.getParcelableExtra returns null when the extra is absent, so this
                // branch can yield null; cases 1 and 4 handle a null item.
                return (MessageItem) (Parcelable) IntentCompat.getParcelableExtra(intent, "keyMessageItem", MessageItem.class);
            case 1:
                SxbMessageDetailsActivity sxbMessageDetailsActivity2 = this.activity;
                int i2 = SxbMessageDetailsActivity.defaultCode;
                // A loaded MessageItem takes priority over the keyMessageId extra. With a null
                // item and the extra "m1" the result is "m1", while an item whose id is "a" gives
                // "a" whatever the extra holds.
                MessageItem messageItem = (MessageItem) sxbMessageDetailsActivity2.messageItem.getValue();
                String messageId = messageItem == null ? null : messageItem.getId();
                if (messageId == null) {
                    messageId = sxbMessageDetailsActivity2.getIntent().getStringExtra("keyMessageId");
                }
                if (messageId != null) {
                    return messageId;
                }
                // Thrown when neither the item's id nor the extra supplies a value, so any read of
                // this value fails unless one of them is present.
                throw new IllegalStateException("The message or message id should be provided.");
            case 2:
                SxbMessageDetailsActivity sxbMessageDetailsActivity3 = this.activity;
                int i3 = SxbMessageDetailsActivity.defaultCode;
                return inflateBinding(sxbMessageDetailsActivity3);
            case 3:
                SxbMessageDetailsActivity sxbMessageDetailsActivity4 = this.activity;
                int i5 = SxbMessageDetailsActivity.defaultCode;
                Adapter adapter = new Adapter();
                // Each evaluation of this branch creates a new adapter and adds a further
                // DividerDecoration to the same list. It reads the binding through getBinding()
                // before returning.
                sxbMessageDetailsActivity4.getBinding().itemsList.setAdapter(adapter);
                sxbMessageDetailsActivity4.getBinding().itemsList.addItemDecoration(new DividerDecoration(sxbMessageDetailsActivity4));
                return adapter;
            case 4:
                SxbMessageDetailsActivity sxbMessageDetailsActivity5 = this.activity;
                int i6 = SxbMessageDetailsActivity.defaultCode;

                MessageItem messageItem2 = (MessageItem) sxbMessageDetailsActivity5.messageItem.getValue();
                // A present MessageItem is passed whole; otherwise only the activity's messageId
                // value is passed. The view model thus receives exactly one of the two input
                // kinds.
                Object messageInput = messageItem2 == null ?
                        new MessageIdInput((String) sxbMessageDetailsActivity5.messageId.getValue())
                        : new MessageItemInput(messageItem2);
                // The single input is wrapped in a one-element list, which is the form
                // ParametersHolder takes its positional values in.
                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new Object[]{messageInput});
                return new ParametersHolder(list, null);
            default:
                SxbMessageDetailsActivity sxbMessageDetailsActivity6 = this.activity;
                int i4 = SxbMessageDetailsActivity.defaultCode;
                DateStyle d = DateStyle.MEDIUM;
                TimeFields timeFields = TimeFields.HOURS_MINUTES_SECONDS;
                // Formats dates in medium style and times with hours, minutes and seconds, using
                // the activity as context.
                return new DateTimeLabelFormatter(sxbMessageDetailsActivity6, null, d, timeFields, null, 114);
        }
    }
}
