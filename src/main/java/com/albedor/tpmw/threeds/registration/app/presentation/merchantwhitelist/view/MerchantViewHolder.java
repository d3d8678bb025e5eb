package com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view;

import androidx.recyclerview.widget.F0_2;

import com.albedor.tpmw.ui.components.cell.TpmwCell;

/**
 * Keeps the adapter next to the cell so MerchantCheckListener can reach the adapter's selections
 * and items.
 */
public final class MerchantViewHolder extends F0_2 {
  public final MerchantWhitelistAdapter adapter;
  public final TpmwCell cell;

  public MerchantViewHolder(MerchantWhitelistAdapter merchantWhitelistAdapter, TpmwCell tpmwCell) {
    super(tpmwCell);
    this.adapter = merchantWhitelistAdapter;
    this.cell = tpmwCell;
  }
}
