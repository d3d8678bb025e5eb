/*
 * Row holder for the whitelist list, whose view is a TpmwCell; it keeps the adapter so a row's
 * check listener can reach the adapter's selections and listener.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.cell.TpmwCell;

public final class MerchantViewHolder extends RecyclerView.ViewHolder {
  public final MerchantWhitelistAdapter adapter;
  public final TpmwCell cell;

  public MerchantViewHolder(MerchantWhitelistAdapter merchantWhitelistAdapter, TpmwCell tpmwCell) {
    super(tpmwCell);
    this.adapter = merchantWhitelistAdapter;
    this.cell = tpmwCell;
  }
}
