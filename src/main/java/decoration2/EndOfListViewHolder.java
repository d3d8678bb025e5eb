/*
 * Holds the end-of-list footer row, using the text view cast from binding.d as the row's root
 * view.
 */
package decoration2;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import io.sentry.E1_2;

public final class EndOfListViewHolder extends RecyclerView.ViewHolder {
	
	public final E1_2 binding;
	
	public EndOfListViewHolder(E1_2 binding) {
		super((AppCompatTextView) binding.d);
		this.binding = binding;
	}
}
