/*
 * Shows a list of detail rows in a RecyclerView, diffed by DiffCallback kind 0. Each item is a
 * DetailRow of one of three kinds, CardInfo2, KeyValue or CustomInfo, and getItemViewType maps
 * these to view types 1, 2 and 3. onCreateViewHolder builds the matching full-width view and
 * holder for each type, and onBindViewHolder pushes the row's data into it. All three methods must
 * therefore keep the same type-to-holder pairing.
 */
package ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.NoWhenBranchMatchedException;

import app.cell.CardCell;

import com.albedor.tpmw.ui.components.cell.TpmwCell;
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;

import kotlin.jvm.internal.Intrinsics;

public final class Adapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
   public Adapter() {
      // Kind 0 makes DiffCallback treat items as DetailRow values.
      super(new DiffCallback(0));
   }

   @Override
   public final int getItemViewType(int position) {
      // Items are cast to DetailRow, so submitting any other object fails here with a
      // ClassCastException.
      DetailRow it = (DetailRow)this.getItem(position);
      int viewType;
      if (it instanceof CardInfo2) {
         viewType = 1;
      } else if (it instanceof KeyValue) {
         viewType = 2;
      } else {
         if (!(it instanceof CustomInfo)) {
            // Any DetailRow other than the three handled kinds ends in
            // NoWhenBranchMatchedException; there is no fallback view type.
            throw new NoWhenBranchMatchedException();
         }

         viewType = 3;
      }

      return viewType;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      Context context;
      switch(viewType) {
      case 1:
         Object it = CardCell.defaultConfig;
         context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         CardCell cardCell = new CardCell(context);
         // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so each row spans the list and
         // sizes to its content; all three view kinds get the same params.
         cardCell.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
         holder = new CardViewHolder(cardCell);
         break;
      case 2:
         context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         TpmwKeyValueView keyValueView = new TpmwKeyValueView(context, null, 6);
         keyValueView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
         holder = new KeyValueViewHolder(keyValueView);
         break;
      case 3:
         context = parent.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         TpmwCell cell = new TpmwCell(context, null, 6);
         cell.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
         holder = new CellViewHolder(cell);
         break;
      default:
         // getItemViewType only yields types 1 to 3, so any other value here means the two methods
         // have drifted apart.
         throw new IllegalStateException("Unknown view type: " + viewType);
      }

      return holder;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The holder is cast according to the item's class. This works because getItemViewType chose
      // the holder's view type from the same item; a mismatched pairing would throw
      // ClassCastException.
      DetailRow item = (DetailRow)this.getItem(position);
      if (item instanceof CardInfo2) {
         CardViewHolder cardViewHolder = (CardViewHolder)holder;
         CardInfo2 cardInfo = (CardInfo2)item;
         Intrinsics.checkNotNullParameter(cardInfo, "data");
         cardViewHolder.cardView.setCardId(cardInfo.cardId);
      } else if (item instanceof KeyValue) {
         KeyValueViewHolder keyValueViewHolder = (KeyValueViewHolder)holder;
         KeyValue keyValue = (KeyValue)item;
         Intrinsics.checkNotNullParameter(keyValue, "data");
         // The key becomes text through StringConfig.getText before it reaches the view, while the
         // value string is set as is.
         String key = keyValue.key.getText();
         TpmwKeyValueView keyValueView = keyValueViewHolder.keyValueView;
         keyValueView.setKey(key);
         keyValueView.setValue(keyValue.value);
      } else {
         if (!(item instanceof CustomInfo)) {
            throw new NoWhenBranchMatchedException();
         }

         CellViewHolder cellViewHolder = (CellViewHolder)holder;
         CustomInfo customInfo = (CustomInfo)item;
         Intrinsics.checkNotNullParameter(customInfo, "data");
         TpmwCell.CellContent icon = customInfo.icon;
         TpmwCell cell = cellViewHolder.cellView;
         // Custom rows show the icon as the cell's start item and the text as its start label.
         cell.setStartItem(icon);
         cell.setStartLabel(customInfo.text);
      }
   }
}
