/*
 * Base for list items in a RecyclerView adapter. Each subclass supplies a layout resource and a
 * ViewHolder built from the inflated view. This class keeps the item's numeric id, bases equality
 * and hashing on that id, and makes the window and recycle callbacks final no-ops.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FastItem;
import app.adapter.IdentifiableItem;
import app.adapter.ViewHolderFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRecyclerItem implements ViewHolderFactory, IdentifiableItem, FastItem {
    /**
     * Starts at -1 until setIdentifier is called, so two items of the same class that both keep
     * the default compare equal and hash alike.
     */
    public long id = -1;

    @Override
    public final void attachToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void detachFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public final long getIdentifier() {
        return this.id;
    }

    @Override
    public final void setIdentifier(long j2) {
        this.id = j2;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Each bind calls setSelected(false) on holder.a, so a recycled holder does not keep the
        // selected state set for an earlier item.
        holder.a.setSelected(false);
    }

    @Override
    public final boolean equals(Object obj) {
        BaseRecyclerItem baseRecyclerItem;
        if (this == obj) {
            return true;
        }
        // Items of different subclasses are never equal, even with the same id; for example two
        // instances of one subclass with id 7 are equal, but an instance of another subclass with
        // id 7 is not.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        if (obj instanceof BaseRecyclerItem) {
            baseRecyclerItem = (BaseRecyclerItem) obj;
        } else {
            baseRecyclerItem = null;
        }
        return baseRecyclerItem != null && this.id == baseRecyclerItem.id;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Inflates with attachToRoot false, so RecyclerView adds the view itself; parent is used
        // only to resolve layout params.
        View inflate = LayoutInflater.from(context).inflate(getLayoutRes(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(ctx).inflate(layoutRes, parent, false)");
        return getViewHolder(inflate);
    }

    public abstract RecyclerView.ViewHolder getViewHolder(View view);

    public abstract int getLayoutRes();

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
