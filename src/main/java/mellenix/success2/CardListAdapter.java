/*
 * Adapts a list of MelleNixCard to rows of the card list item layout. onCreateViewHolder inflates
 * and binds a row and pairs it with this adapter. onBindViewHolder fills in the name, masked
 * number and card image for the card at the position, wires a click handler and sets the divider.
 * The list is read on every call, so its contents must match what the RecyclerView was last
 * notified about.
 */
package mellenix.success2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mellenix.state.MelleNixCard;
import app.core.model.CardItemHolder;
import app.dispatch2.ClickHandler;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.mellenix.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardListAdapter extends RecyclerView.Adapter {

    public final List<MelleNixCard> cards;
    public final com.samsung.android.sdk.samsungpay.v2.payment.g_2 listener;
    public final Context context;

    public CardListAdapter(List<MelleNixCard> melleNixCards, com.samsung.android.sdk.samsungpay.v2.payment.g_2 listener, Context context) {
        this.cards = melleNixCards;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardListViewHolder holder = (CardListViewHolder) viewHolder;

        CardListAdapter cardListAdapter = holder.adapter;
        MelleNixCard card = cardListAdapter.cards.get(i);
        CardItemHolder cardItemBinding = holder.binding;

        ((TextView) cardItemBinding.name).setText(card.displayName);
        ((TextView) cardItemBinding.description).setText(card.maskedPan);
        ((TpmwCardImageView) cardItemBinding.imageUrl).showImage(1, card.id);

        // A new handler is created on each bind, pairing this adapter with the card now shown, so
        // a recycled row never keeps the card it displayed before.
        ClickHandler clickListener = new ClickHandler(15, cardListAdapter, card);
        ((ConstraintLayout) cardItemBinding.subtitle).setOnClickListener(clickListener);

        // The last item in the list has no divider below it
        List<MelleNixCard> list = cardListAdapter.cards;
        // Both branches are needed because rows are recycled: a row that once showed the last item
        // would otherwise keep its divider hidden. With three cards getLastIndex is 2, so only
        // position 2 hides it.
        if (CollectionsKt.getLastIndex(list) == i) {
            ((View) cardItemBinding.bottomDivider).setVisibility(View.GONE);
        } else {
            ((View) cardItemBinding.bottomDivider).setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewGroup is passed for layout parameters, but attachToRoot is false because the
        // RecyclerView adds the row itself.
        CardItemHolder cardItemBinding = CardItemHolder.bind(LayoutInflater.from(context).inflate(R.layout.tpmw_layout_card_list_item, viewGroup, false));
        return new CardListViewHolder(this, cardItemBinding);
    }
}
