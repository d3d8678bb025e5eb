/*
 * Creates view holders for the single-card items of the card adapter. It inflates the switcher
 * item layout without attaching it to the parent, treats the inflated root as the card image view
 * and wraps it in a binding. It then builds the holder around the adapter and that binding, and
 * registers an image-shown listener that routes through a handler tied to both the adapter and the
 * new holder.
 */
package app.solrarel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config2.MultiplexedHandler;
import app.core.model.ServiceAdapter;
import app.di.definitions.MultiActionHandler;

import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardAdapter;
import com.albedor.tpmw.card.app.presentation.solrarel.view.OneCardViewHolder;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SolraRelItemFactory implements SolraRelViewFactory, AttributeNames {

    public final CardAdapter solraRel;

    public SolraRelItemFactory(CardAdapter solraRel) {
        this.solraRel = solraRel;
    }

    @Override
    public OneCardViewHolder createView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_cards_switcher_item, parent, false);
        // Fails with the name rootView if inflation yields nothing, before the cast to the card
        // image view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TpmwCardImageView cardImageView = (TpmwCardImageView) rootView;
        ServiceAdapter viewBinding = new ServiceAdapter(12, cardImageView, cardImageView);
        OneCardViewHolder viewHolder = new OneCardViewHolder(solraRel, viewBinding);
        MultiplexedHandler multiplexed = new MultiplexedHandler(1, solraRel, viewHolder);
        final TpmwCardImageView imageView = (TpmwCardImageView) viewHolder.binding.childView;
        imageView.setOnImageShownListener(new MultiActionHandler(multiplexed, 9));
        return viewHolder;
    }

}
