/*
 * Carries one merchant response to the presenter's listener. call() turns the response into view
 * models through buildItems and hands them on as loaded, updated or removed, depending on kind.
 * MerchantListCallbacks.onSuccess chooses the kind and passes the action to consumeValue.
 */
package app.merchants;

import app.callbacks.Callbacks;
import app.mvp.ValueCallback;

import merchantdata.MerchantsResponse;

public final class MerchantListAction implements ValueCallback {
    public final int kind;
    public final MerchantsResponse merchants;
    public final MerchantListPresenter presenter;

    public MerchantListAction(MerchantListPresenter merchantListPresenter, MerchantsResponse merchantsResponse, int i) {
        this.kind = i;
        this.presenter = merchantListPresenter;
        this.merchants = merchantsResponse;
    }

    @Override // app.mvp.ValueCallback
    public final void call(Object obj) {
        Callbacks.Listener listener = (Callbacks.Listener) obj;
        int i = this.kind;
        MerchantListPresenter merchantListPresenter = this.presenter;
        MerchantsResponse merchantsResponse = this.merchants;
        // Kind 0 maps to loaded and kind 1 to updated. Every other value, including the 2 used by
        // MerchantListCallbacks, reports removal.
        switch (i) {
            case 0:
                listener.onCardsLoaded(merchantListPresenter.buildItems(merchantsResponse));
                return;
            case 1:
                listener.onCardsUpdated(merchantListPresenter.buildItems(merchantsResponse));
                return;
            default:
                listener.onCardsRemoved(merchantListPresenter.buildItems(merchantsResponse));
                return;
        }
    }
}
