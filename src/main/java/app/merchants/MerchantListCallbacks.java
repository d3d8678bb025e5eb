/*
 * One class that plays several callback roles for MerchantListPresenter, with kind deciding the
 * behaviour. It saves the merchant whitelist minus the names in a given set, and turns load or
 * update failures into listener calls. It also routes successful merchant responses into list
 * actions and can reload the list. The error paths throw unless the presenter has been created.
 */
package app.merchants;

import app.callbacks.Callbacks;
import app.di.definitions.ComponentDispatcher;
import app.error.ApiException;
import app.task.ErrorListener;
import app.task.Runnable2;
import app.task.SuccessCallback;
import app.task.ThrowingConsumer;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchDependencyProvider;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistBundle;
import com.albedor.tpmw.mws.v2.threeds.registration.merchantwhitelist.UpdateMerchantWhitelistCall;

import java.util.ArrayList;
import java.util.Set;

import lombok.SneakyThrows;

import merchantdata.MerchantsResponse;

public final class MerchantListCallbacks implements ThrowingConsumer, Runnable2, ErrorListener, SuccessCallback {
    public final int kind;
    public final MerchantListPresenter presenter;

    public MerchantListCallbacks(MerchantListPresenter merchantListPresenter, int i) {
        this.kind = i;
        this.presenter = merchantListPresenter;
    }

    @Override // app.task.ThrowingConsumer
    @SneakyThrows
    public void accept(Object obj) throws ApiException {
        // Fetches the current whitelist synchronously and removes every name that appears in the
        // given set. For example, merchants A, B and C with {B} as input send A and C in the
        // update request.
        Set set = (Set) obj;
        MerchantListPresenter merchantListPresenter = this.presenter;
        MerchantsResponse fetchMerchantWhitelist = merchantListPresenter.merchantRepository.fetchMerchantWhitelist(merchantListPresenter.serviceId);
        MappingFunction mappingFunction = new MappingFunction(1);
        ArrayList arrayList = new ArrayList(Collections2.transform(fetchMerchantWhitelist.merchants, mappingFunction));
        // removeAll drops every occurrence of each name, so duplicate names go together.
        // ImmutableList.copyOf throws on a null name coming from the set.
        arrayList.removeAll(ImmutableList.copyOf(Collections2.transform(set, new MappingFunction(0))));
        // The update call object is read from the dateFormatter adapter's groupSeparator field.
        // The request is then sent with a LaunchDependencyProvider built from that bundle and the
        // same body.
        UpdateMerchantWhitelistBundle updateMerchantWhitelistBundle = (UpdateMerchantWhitelistBundle) merchantListPresenter.dateFormatter.groupSeparator;
        updateMerchantWhitelistBundle.getClass();
        UpdateMerchantWhitelistCall.RequestBody requestBody = new UpdateMerchantWhitelistCall.RequestBody(merchantListPresenter.serviceId, arrayList);
        LaunchDependencyProvider launchDependencyProvider = new LaunchDependencyProvider(4, updateMerchantWhitelistBundle, requestBody);
        updateMerchantWhitelistBundle.api.execute(requestBody, launchDependencyProvider);
    }

    @Override // app.task.ErrorListener
    public void reportError(ApiException apiException) {
        MerchantListPresenter merchantListPresenter = this.presenter;
        // Kind 2 reports update failures. Every other kind, including the 4 used by
        // fetchMerchants, reports load failures. With no listener attached, the error is dropped.
        switch (this.kind) {
            case 2: {
                if (!merchantListPresenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object listener = merchantListPresenter.state.data;
                if (listener != null) {
                    ((Callbacks.Listener) listener).onUpdateFailed(apiException);
                }
                return;
            }
            default: {
                if (!merchantListPresenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object listener = merchantListPresenter.state.data;
                if (listener != null) {
                    ((Callbacks.Listener) listener).onLoadFailed(apiException);
                }
                return;
            }
        }
    }

    @Override // app.task.SuccessCallback
    public void onSuccess(Object obj) {
        MerchantsResponse merchantsResponse = (MerchantsResponse) obj;
        MerchantListPresenter merchantListPresenter = this.presenter;
        // Kind 3, used by fetchMerchants, hands an empty response to ComponentDispatcher kind 6
        // and a non-empty one to MerchantListAction kind 2. Kind 5 maps to action kind 1, and any
        // other kind to action kind 0.
        switch (this.kind) {
            case 3:
                if (merchantsResponse.merchants.isEmpty()) {
                    merchantListPresenter.logger.getClass();
                    merchantListPresenter.consumeValue(new ComponentDispatcher(6));
                    return;
                } else {
                    merchantListPresenter.consumeValue(new MerchantListAction(merchantListPresenter, merchantsResponse, 2));
                    return;
                }
            case 5:
                merchantListPresenter.consumeValue(new MerchantListAction(merchantListPresenter, merchantsResponse, 1));
                return;
            default:
                merchantListPresenter.consumeValue(new MerchantListAction(merchantListPresenter, merchantsResponse, 0));
                return;
        }
    }

    @Override // app.task.Runnable2
    public void run() {
        // This is the reload path. fetchMerchants throws IllegalStateException if the presenter
        // has not been created yet.
        MerchantListPresenter merchantListPresenter = this.presenter;
        merchantListPresenter.logger.getClass();
        merchantListPresenter.fetchMerchants();
    }
}
