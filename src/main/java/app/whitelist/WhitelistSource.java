package app.whitelist;

import app.error.ApiException;

import merchantdata.MerchantsResponse;

/**
 * Where a card's merchant whitelist comes from (MerchantListPresenter's merchant repository).
 */
public interface WhitelistSource {
    MerchantsResponse fetchMerchantWhitelist(String cardId) throws ApiException;
}
