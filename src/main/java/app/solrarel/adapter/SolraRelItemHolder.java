/*
 * Base for recycler view holders in the card switcher that adds two bind hooks: one that takes a
 * position alone and one that also takes a binding config.
 */
package app.solrarel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelConfig;

public abstract class SolraRelItemHolder extends RecyclerView.ViewHolder {

    public SolraRelItemHolder(View view) {
        super(view);
    }

    public abstract void bindItem(int position);

    public abstract void bindCardItem(int position, SolraRelConfig solraRelBindingInfo);
}
