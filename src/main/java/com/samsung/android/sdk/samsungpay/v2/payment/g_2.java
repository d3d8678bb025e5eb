package com.samsung.android.sdk.samsungpay.v2.payment;

import android.app.Activity;

import app.launcher.LaunchStep;
import app.mvp.ValueCallback;
import app.provisioning2.ProvisioningView;
import app.task.ThrowingSupplier;
import app.transaction.list.LoadMoreListener;

import app.contracts.InAppRatingEvent;
import app.rating.events.TransactionEntity;

import io.requery.proxy.EntityProxy;
import io.requery.sql.EntityDataStore;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Small lambdas that R8 merged into one class (the app's code, in this package by R8's choice);
 * kind picks the body and fixes the type of the captured value.
 */
public final class g_2 implements ThrowingSupplier, ValueCallback, LoadMoreListener, Function1 {
    public final Object captured;
    public final int kind;

    public g_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /**
     * Kind 9: runs the captured launch step. Kinds 3 and 5: the close-app button of the signature
     * and installation-source check screens ends the screen unaccepted, and the launcher closes.
     * Kind 29: the biometric login's signature (app.auth6.AuthPresenter). Kind 4: the greeting's
     * identity, read from the captured identity supplier.
     */
    @Override
    public Object execute() throws app.error.ApiException {
        switch (kind) {
            case 29:
                return ((authconfig.AuthConfigRepository) captured).createSignature();
            case 4:
                return ((app.callbacks3.OptionalProvider) captured).get();
            case 3:
            case 5:
                ((Activity) captured).setResult(Activity.RESULT_CANCELED);
                ((Activity) captured).finish();
                return null;
            default:
                return ((LaunchStep) captured).execute();
        }
    }

    /**
     * Kind 10: hands the captured launch requirement to the view. Kind 16: shows the captured
     * replacement setting as unsupported (ReplacementPresenter). Kind 13: shows the captured app
     * instance id on the em cert id screen (PresenterCallbacks).
     */
    @Override
    public void call(Object value) {
        switch (kind) {
            case 13:
                ((app.search.SearchView2.SearchListener) value).onUrl(((app.payment.PaymentSdk) captured).emCertId);
                return;
            case 16:
                ((ui.contract.ReplacementContract.ReplacementView) value).showUnsupportedSetting((app.login.config.ReplacementConfig) captured);
                return;
            default:
                ((ProvisioningView.ProvisioningListener) value).onResult((LaunchStep.LaunchRequirement) captured);
        }
    }

    /** Kind 14: the transaction search list came near its end; the captured search screen loads its next page. */
    @Override
    public void onLoadMore() {
        ((LoadMoreListener) captured).onLoadMore();
    }

    /**
     * Kind 11: the transaction block of InAppRatingEventStore.load; stores the captured rating
     * event as a new row under a random id (the key is not generated).
     */
    @Override
    public Object invoke(Object dataStore) {
        InAppRatingEvent event = (InAppRatingEvent) captured;
        TransactionEntity entity = new TransactionEntity();
        EntityProxy proxy = entity.proxy;
        proxy.set(TransactionEntity.idAttribute, UUID.randomUUID().toString());
        proxy.set(TransactionEntity.eventIdAttribute, event.eventId);
        proxy.set(TransactionEntity.timestampAttribute, event.timestamp.milliseconds);
        proxy.set(TransactionEntity.additionalInfoAttribute, event.additionalInfo);
        return ((EntityDataStore) dataStore).insert(entity);
    }
}
