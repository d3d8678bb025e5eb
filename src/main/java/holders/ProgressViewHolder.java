package holders;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list's loading footer row: the layout around its progress bar.
 */
public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public final FrameLayout layout;

    public ProgressViewHolder(FrameLayout layout) {
        super(layout);
        this.layout = layout;
    }
}
