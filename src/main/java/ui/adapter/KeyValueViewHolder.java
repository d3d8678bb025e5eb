/*
 * Keeps a TpmwKeyValueView for key-value rows so the adapter can set its key and value, and passes
 * the view's root view to the ViewHolder base.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;

public final class KeyValueViewHolder extends RecyclerView.ViewHolder {
   public final TpmwKeyValueView keyValueView;

   public KeyValueViewHolder(TpmwKeyValueView keyValueView) {
      super(keyValueView.getRootView());
      this.keyValueView = keyValueView;
   }
}
