/*
 * Shows a RecyclerView list of whitelisted merchants, each bound into a TpmwCell with the merchant
 * name and a date line. setItems replaces the data and resets a parallel list of per-row Boolean
 * selections. onBindViewHolder reads both lists by position and adds a checkbox end item only when
 * endItemMode is 0.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cell.diff.CellText;
import app.text2.SpecialEffectsHelper;
import app.threeds.card.ThreeDsWhitelistedMerchantViewModel;

import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.ui.components.cell.CheckBoxCellItem;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantWhitelistAdapter extends RecyclerView.Adapter {
    /** @noinspection rawtypes*/
    public final ArrayList items = new ArrayList();

    /** @noinspection rawtypes*/
    public final ArrayList selections = new ArrayList();
    public PresenterSelectionListener listener;
    /**
     * Rows get a checkbox only when this is 0. With the starting value of 8, every row's end item
     * is cleared.
     */
    public int endItemMode = 8;

    public final void setItems(ArrayList items) {
        this.items.clear();
        this.items.addAll(items);

        // Selections are rebuilt with one FALSE per new item, so index i in selections lines up
        // with index i in items. An empty list leaves both lists empty.
        this.selections.clear();
        for (int i = 0; i < items.size(); i++) {
            Object defaultValue = Boolean.FALSE;
            this.selections.add(defaultValue);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is a MerchantViewHolder made by onCreateViewHolder, and state is read through
        // its adapter reference.
        MerchantWhitelistAdapter merchantWhitelistAdapter = ((MerchantViewHolder) holder).adapter;
        int i = merchantWhitelistAdapter.endItemMode;
        TpmwCell tpmwCell = ((MerchantViewHolder) holder).cell;
        if (i == 0) {
            MerchantCheckListener listener = new MerchantCheckListener(((MerchantViewHolder) holder), position);
            tpmwCell.setEndItem(new CheckBoxCellItem((Boolean) merchantWhitelistAdapter.selections.get(position), listener));
        } else {
            tpmwCell.clearEndItem();
        }
        ThreeDsWhitelistedMerchantViewModel item = (ThreeDsWhitelistedMerchantViewModel) merchantWhitelistAdapter.items.get(position);
        tpmwCell.setStartLabel(new CellText(item.name));
        // newBuilderPair is given the date-prefix string and a single space. The merchant's
        // formattedDate is appended to the builder it returns, and the result becomes the sub
        // label.
        StringBuilder builderPair = SpecialEffectsHelper.newBuilderPair(tpmwCell.getContext().getString(R.string.calbeTec_merchantWhitelist_listDatePrefix), " ");
        builderPair.append(item.formattedDate);
        tpmwCell.setStartSubLabel(new CellText(builderPair.toString()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        TpmwCell tpmwCell = new TpmwCell(context, null, 6);
        // The cell's width matches the parent and its height wraps its content.
        tpmwCell.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new MerchantViewHolder(this, tpmwCell);
    }
}
