package app.core.message;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.core.model.ProviderConfig;
import app.core.model.ResultProvider;
import app.core.model.StateHelper;

import app.util.BrandSwitchMap;
import app.util.PaymentUtils;

import kotlin.Unit;
import kotlin.Lazy;

import app.crypto3.CardListenerAdapter;
import app.crypto3.CardResultListener;
import app.crypto3.PaymentManager2;
import app.crypto3.ResultRelay;

import app.transaction.list.TpmwTransactionListActivity;
import app.transaction.list.TransactionListFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IInterface;
import android.support.v4.media.session.i_2;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.task.CompletedHandler;
import app.task.ErrorListener;
import app.task.FailureCallback;
import app.task.Runnable2;
import app.task.SuccessCallback;
import app.task.ThrowingAction;
import app.task.ThrowingConsumer;
import app.task.ThrowingSupplier;
import app.task.ThrowingTransform;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.messaging.B_2;
import com.google.gson.internal.ObjectConstructor;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbOldCardSettingsActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.OldCardSettingsRefreshOnStart;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsIntentHandler;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsRefreshDelay;
import com.albedor.sxb.app.features.cardsettings.presentation.CardSettingsViewModel2;
import com.albedor.sxb.app.features.cardsettings.presentation.OldRefreshIntent;
import com.albedor.sxb.app.features.cardsettings.presentation.CacheStatus;
import com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view.ThreeDsMerchantWhitelistActivity;
import com.samsung.android.sdk.samsungpay.v2.ErrorType;
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.payment.EncryptionKeyListener;
import com.samsung.android.sdk.samsungpay.v2.payment.MstManager;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.TransactionResultListener;


import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ScheduledFuture;

import app.mvp.ValueCallback;

import callback.ResultCallback;

import app.cards.DispatchAdapter;

import app.core.error.TpcError;
import app.core.error.TpcException;

import app.error.ApiException;

import app.identity.callback.IdentityFormContract;

import app.listener.ReadyListener;

import com.google.gson.internal.reflect.ReflectionHelper;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import io.sentry.android.core.SentryLogcatAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DispatchingAdapter implements ValueCallback, OnCompleteListener, ReadyListener, ResultProvider,
        TransactionListFragment.VisibilityListener, CompletedHandler, FailureCallback,
        ThrowingTransform, ComponentFactory, com.google.android.gms.tasks.Continuation, ObjectConstructor, SwipeRefreshLayout.OnRefreshListener,
        PartnerRequest.RequestExecutor, PartnerRequest.ErrorCatcher {
    public final int kind;
    public final Object target;

    public DispatchingAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) throws ApiException {
        switch (this.kind) {
            case 12:
                obj = (Unit) obj;
                return ((ThrowingSupplier) this.target).execute();
            case 13:
                ((ThrowingConsumer) this.target).accept(obj);
                return Unit.INSTANCE;
            default:
                obj = (Unit) obj;
                ((ThrowingAction) this.target).execute();
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object construct() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e) {
            StringBuilder stringBuilder = new StringBuilder("Failed to invoke constructor '");
            stringBuilder.append(ReflectionHelper.constructorToString(constructor));
            stringBuilder.append("' with no args");
            throw new RuntimeException(stringBuilder.toString(), e);
        } catch (InvocationTargetException e2) {
            StringBuilder stringBuilder2 = new StringBuilder("Failed to invoke constructor '");
            stringBuilder2.append(ReflectionHelper.constructorToString(constructor));
            stringBuilder2.append("' with no args");
            throw new RuntimeException(stringBuilder2.toString(), e2.getCause());
        } catch (IllegalAccessException e3) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
        }
    }

    @Override
    public void onFailure(Object obj, ApiException error) {
        ((ErrorListener) this.target).reportError(error);
    }

    @Override
    public void call(Object obj) {
        ((IdentityFormContract.View2) obj).onResult(((DeferredLoader) this.target).valueHolder.get());
    }

    @Override
    public Object then(Task task) throws IOException {
        Bundle bundle = (Bundle) task.getResult();
        String bundle2;
        if (bundle != null) {
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            string = bundle.getString("unregistered");
            if (string != null) {
                return string;
            }
            String error = bundle.getString("error");
            if ("".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            } else if (error != null) {
                throw new IOException(error);
            } else {
                bundle2 = "Unexpected response: ";
                StringBuilder stringBuilder = new StringBuilder(bundle2);
                stringBuilder.append(bundle);
                SentryLogcatAdapter.w("FirebaseMessaging", stringBuilder.toString(), new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        ((SwipeRefreshLayout) ((TpmwTransactionListActivity) this.target).binding.extra).setRefreshing(visible);
    }

    @Override
    public void complete(Object obj, Object obj2) {
        switch (this.kind) {
            case 9:
                ((SuccessCallback) this.target).onSuccess(obj2);
                return;
            default:
                ((Runnable2) this.target).run();
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 1:
                PaymentManager2.handleTaskResult((ResultCallback) this.target, task);
                return;
            case 2:
                {
                    // Counter updates and dead branches belong to the control-flow obfuscation.
                    int step = PaymentManager2.previous + 21;
                    PaymentManager2.next = step % 128;
                    if (step % 2 == 0) {
                        task.isSuccessful();
                        throw null;
                    }
                    boolean successful = task.isSuccessful();
                    ResultRelay resultRelay = (ResultRelay) this.target;
                    if (successful) {
                        PaymentManager2.previous = (PaymentManager2.next + 99) % 128;
                        String token = (String) task.getResult();
                        resultRelay.onResult(new DispatchAdapter(token, 8));
                    } else {
                        com.google.android.gms.common.api.ApiException exception = (com.google.android.gms.common.api.ApiException) task.getException();
                        int statusCode = exception != null ? exception.getStatusCode() : 0;
                        resultRelay.onFailure(new TpcException(TpcError.TPC_GPAY_INTERNAL_ERROR, statusCode));
                        PaymentManager2.previous = (PaymentManager2.next + 69) % 128;
                    }
                    return;
                }
            case 17:
                B_2.b((Intent) this.target);
                return;
            case 18:
                ((com.google.firebase.messaging.E_2) this.target).b.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public Object getResult() {
        Object result = this.target;
        switch (this.kind) {
            case 4:
                return (String) ((Task) result).getResult();
            case 5:
                {
                    // Reads the card details; the counter arithmetic and dead branches belong to the obfuscation.
                    StateHelper stateHelper = new StateHelper();
                    Card card = (Card) result;
                    card.getCardId();
                    StateHelper.rotateState();
                    if (card.getCardInfo() != null) {
                        CardListenerAdapter.stateCounterA = (CardListenerAdapter.stateCounterB + 7) % 128;
                        BaseBundle cardInfo = card.getCardInfo();
                        byte firstKey = (byte) (Color.rgb(0, 0, 0) + 16777320);
                        cardInfo.getString(CardListenerAdapter.decodeString(9 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                "", firstKey).intern());
                        int state = StateHelper.state;
                        int carry = state & 0x71;
                        int sum = ((state | 0x71) & ~carry) + (carry << 1);
                        StateHelper.value = sum % 128;
                        if (sum % 2 != 0) {
                            throw null;
                        }
                        BaseBundle cardInfo1 = card.getCardInfo();
                        byte secondKey = (byte) (102 - TextUtils.indexOf("", "", 0));
                        cardInfo1.getString(CardListenerAdapter.decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9,
                                "", secondKey).intern());
                        int state2 = StateHelper.state;
                        int carry2 = state2 & 0x37;
                        int mixed2 = -(-(state2 ^ 0x37 | carry2));
                        int sum2 = (carry2 ^ mixed2) + ((mixed2 & carry2) << 1);
                        int value2 = sum2 % 128;
                        StateHelper.value = value2;
                        if (sum2 % 2 != 0) {
                            throw null;
                        }
                        int low = value2 & 7;
                        int high = (value2 | 7) & ~low;
                        int shifted = low << 1;
                        StateHelper.state = ((high & shifted) + (high | shifted)) % 128;
                        BaseBundle cardInfo2 = card.getCardInfo();
                        byte thirdKey = (byte) (106 - (ViewConfiguration.getScrollBarSize() >> 8));
                        cardInfo2.getString(CardListenerAdapter.decodeString(Color.alpha(0) + 14,
                                "", thirdKey).intern());
                        int state3 = StateHelper.state;
                        int carry3 = state3 & 0x4b;
                        int mixed3 = state3 ^ 0x4b | carry3;
                        int value3 = ((carry3 ^ mixed3) + ((mixed3 & carry3) << 1)) % 128;
                        StateHelper.value = value3;
                        StateHelper.state = (((value3 | 7) << 1) - (value3 ^ 7)) % 128;
                        BaseBundle cardInfo3 = card.getCardInfo();
                        byte fourthKey = (byte) (11 - TextUtils.indexOf("", "", 0, 0));
                        cardInfo3.getString(CardListenerAdapter.decodeString(8 - View.combineMeasuredStates(0, 0),
                                "", fourthKey).intern());
                        StateHelper.checkState();
                        BaseBundle cardInfo4 = card.getCardInfo();
                        byte fifthKey = (byte) (79 - (android.os.Process.myPid() >> 22));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cardInfo4.getString(CardListenerAdapter.decodeString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                                "", fifthKey).intern());
                        int state4 = StateHelper.state;
                        int carry4 = state4 & 0x65;
                        int mixed4 = -(-(state4 ^ 0x65 | carry4));
                        int sum4 = (carry4 ^ mixed4) + ((carry4 & mixed4) << 1);
                        StateHelper.value = sum4 % 128;
                        if (sum4 % 2 != 0) {
                            int crash = 81 / 0;
                        }
                        int carry5 = state4 & 0x11;
                        int doubled = (state4 ^ 0x11 | carry5) << 1;
                        int negated = -((state4 | 0x11) & ~carry5);
                        StateHelper.value = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    }
                    SpaySdk.Brand cardBrand = card.getCardBrand();
                    if (cardBrand == null) {
                        int brandStep = PaymentUtils.lastValue + 79;
                        PaymentUtils.counter = brandStep % 128;
                        if (brandStep % 2 == 0) {
                            throw null;
                        }
                    } else {
                        char[] table = PaymentUtils.charTable;
                        switch (BrandSwitchMap.$SwitchMap$com$samsung$android$sdk$samsungpay$v2$SpaySdk$Brand[cardBrand.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                break;
                            default:
                                PaymentUtils.lastValue = (PaymentUtils.counter + 19) % 128;
                                break;
                        }
                    }
                    int lastState = StateHelper.state;
                    int lastCarry = lastState & 0x51;
                    int lastMixed = 0x51 ^ lastState | lastCarry;
                    int lastSum = (lastCarry ^ lastMixed) + ((lastMixed & lastCarry) << 1);
                    StateHelper.value = lastSum % 128;
                    if (lastSum % 2 != 0) {
                        int crash = 72 / 0;
                    }
                    StateHelper.value = (((lastState | 0x2d) << 1) - (lastState ^ 0x2d)) % 128;
                    card.getCardStatus();
                    StateHelper.clearFlag();
                    int counter = CardListenerAdapter.stateCounterA + 65;
                    CardListenerAdapter.stateCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    return stateHelper;
                }
            default:
                {
                    int lastIndex = CardResultListener.lastIndex;
                    int first = lastIndex + 27;
                    CardResultListener.offset = first % 128;
                    if (first % 2 != 0) {
                        throw null;
                    }
                    int second = lastIndex + 3;
                    CardResultListener.offset = second % 128;
                    if (second % 2 != 0) {
                        throw null;
                    }
                    return (ProviderConfig[]) result;
                }
        }
    }

    @Override
    public void onRefresh() {
        Object target = this.target;
        switch (this.kind) {
            case 21:
                {
                    SxbCardSettingsActivity activity = (SxbCardSettingsActivity) target;
                    int i = SxbCardSettingsActivity.INITIAL_VALUE;
                    activity.getViewModel().handleEvent(CacheStatus.INSTANCE);
                    Job refreshJob = activity.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    activity.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardSettingsRefreshDelay(activity, null));
                    return;
                }
            case 22:
                {
                    SxbOldCardSettingsActivity activity = (SxbOldCardSettingsActivity) target;
                    int i2 = SxbOldCardSettingsActivity.INITIAL_VALUE;
                    CardSettingsViewModel2 viewModel = (CardSettingsViewModel2) ((Lazy) activity.lazyDependency).getValue();
                    OldRefreshIntent intent = OldRefreshIntent.INSTANCE;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardSettingsIntentHandler(intent, viewModel, null));
                    Job refreshJob = activity.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    activity.refreshJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OldCardSettingsRefreshOnStart(activity, null));
                    return;
                }
            default:
                ((ThreeDsMerchantWhitelistActivity) target).presenter.fetchMerchants();
                return;
        }
    }

    @Override
    public void handleRequest(IInterface iInterface, PartnerRequest partnerRequest) {
        switch (this.kind) {
            case 24:
                SamsungPay.g((SamsungPay) this.target, iInterface, partnerRequest);
                return;
            default:
                PaymentManager.m((PaymentInfo.Amount) this.target, iInterface, partnerRequest);
                return;
        }
    }

    @Override
    public void onReady() {
        PaymentManager2.initService((PaymentManager2) this.target);
    }

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        return this.target;
    }

    @Override
    public void onError(ErrorType errorType, int i, Bundle bundle) {
        Object obj = this.target;
        switch (this.kind) {
            case 25:
                MstManager.f((TransactionResultListener) obj, errorType, i, bundle);
                return;
            case 26:
                MstManager.a((EncryptionKeyListener) obj, errorType, i, bundle);
                return;
            case 28:
                PaymentManager.k((PaymentManager.CardInfoListener) obj, errorType, i, bundle);
                return;
            default:
                PaymentManager.i((PaymentManager.TransactionInfoListener) obj, errorType, i, bundle);
                return;
        }
    }
}
