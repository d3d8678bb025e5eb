package app.ui.keyvalue;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;

/**
 * ViewHolder for a `KeyValueView`.
 */
public final class KeyValueViewHolder extends RecyclerView.ViewHolder {

    /**
     * The view this holder manages.
     */
    public final TpmwKeyValueView keyValueView;

    /**
     * Create a new [KeyValueViewHolder] for the given view.
     */
    public KeyValueViewHolder(TpmwKeyValueView keyValueView) {
        // The holder's item view is the topmost view of keyValueView's hierarchy. That is
        // keyValueView itself only while it has no parent.
        super(keyValueView.getRootView());
        this.keyValueView = keyValueView;
    }

}
