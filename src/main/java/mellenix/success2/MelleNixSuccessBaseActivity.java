/*
 * Builds the success screen after a card action. The binding, card id and allowed card ids are
 * created on first use through ActivityLazyInitializer. onCreate then attaches the views, sets up
 * the toolbar, icon and close button from the subclass's MelleNixSuccessConfig, and starts work
 * that runs while the activity is alive. getBinding is called repeatedly but inflates only once,
 * since every call goes through the same Lazy.
 */
package mellenix.success2;

import app.callbacks.IndexedCallback;
import kotlinx.coroutines.BuildersKt;
import app.markers6.EnabledNavigationState;
import app.markers6.WindowInsetsUtil;
import app.crypto.InfoScreenUtils;
import app.di4.ModuleProvider;
import app.localization2.TpmwBaseLocalization;
import app.dispatch3.IndexedProvider;
import app.merchant.widget.ClickDispatcher;
import app.ui.binding3.ListScreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.SerialDecoderUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;
import com.albedor.tpmw.mellenix.R;
import com.albedor.tpmw.ui.components.util.StringConfig;

import ui.ActivityUtils;
import ui.buttons.ButtonStyle;
import ui.buttons.TpmwButtonConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.widget.AppCompatButton;

/**
 * onCreate casts this to SxbMelleNixSuccessActivity. Any other subclass fails with a
 * ClassCastException.
 */
public abstract class MelleNixSuccessBaseActivity extends AppCompatActivity {
    public static final int UNSET = 0;
    /**
     * Indexes 0, 1 and 2 select the layout binding, the required card id and the allowed card ids
     * in ActivityLazyInitializer.
     */
    public final Lazy bindingHolder = LazyKt.lazy(new ActivityLazyInitializer(this, 0));
    public final Lazy cardId = LazyKt.lazy(new ActivityLazyInitializer(this, 1));
    public final Lazy allowedCardIds = LazyKt.lazy(new ActivityLazyInitializer(this, 2));
    /**
     * LazyThreadSafetyMode.NONE skips locking, so concurrent first reads could each run the
     * initializer; config below uses SYNCHRONIZED instead.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ModuleProvider(this, 0));
    public final Logger logger = LoggerFactory.getLogger(getClass());
    public final com.samsung.android.sdk.samsungpay.v2.payment.g_2 paymentListener = new com.samsung.android.sdk.samsungpay.v2.payment.g_2(this, 17);
    public final Object config = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ModuleProvider(this, 1));

    public final ListScreenBinding getBinding() {
        return (ListScreenBinding) this.bindingHolder.getValue();
    }

    /** The views under the names the card state renderer (StateCollector 23) reads. */
    public final MelleNixSuccessViews binding() {
        return new MelleNixSuccessViews(getBinding());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first getBinding call inflates the layout; the later calls in this method return
        // that same binding.
        ListScreenBinding binding = getBinding();
        setContentView(binding.root);

        Toolbar toolbar = getBinding().toolbar;
        WindowInsetsUtil.installTopInsetPadding(toolbar);

        AppBarLayout appBar = getBinding().appBar;
        LinearLayout contentContainer = getBinding().contentContainer;
        NestedScrollView scrollView = getBinding().scrollView;
        // The spacing dimension is converted to whole pixels before it is passed along with the
        // app bar, container and scroll view.
        InfoScreenUtils.attachScrollSync(
                getResources().getDimensionPixelSize(com.albedor.tpmw.branding.R.dimen.tpmw_spacing_4),
                appBar, contentContainer, scrollView
        );

        SxbMelleNixSuccessActivity sxbThis = (SxbMelleNixSuccessActivity)this;
        // The subclass's binding Lazy holds the screen's MelleNixSuccessConfig, which drives the
        // title, icon and close button below.
        MelleNixSuccessConfig uiConfig = (MelleNixSuccessConfig)sxbThis.binding.getValue();

        Toolbar toolbar2 = getBinding().toolbar;
        int tpmw_ic_close = R.drawable.tpmw_ic_close;
        // The close label comes from the localization object held by config, which is created on
        // this first read.
        StringConfig closeLabel = ((TpmwBaseLocalization)((Lazy) config).getValue()).generalActionClose;
        IndexedProvider onActivateCallback = new IndexedProvider(uiConfig,24);
        EnabledNavigationState navButton = new EnabledNavigationState(tpmw_ic_close, closeLabel, null, onActivateCallback);
        ActivityUtils.setupToolbar(this, toolbar2, navButton, uiConfig.title);

        getBinding().logoView.setImageResource(uiConfig.successIcon);

        CloseButtonConfig closeButtonConfig = uiConfig.closeButton;
        ButtonStyle buttonStyle = ButtonStyle.PRIMARY_BUTTON;
        ClickDispatcher closeClickListener = new ClickDispatcher(uiConfig, 7);
        StringConfig closeTitle = closeButtonConfig.buttonTitle;
        // The style passed is PRIMARY_BUTTON, the same constant CloseButtonConfig reports for
        // every instance; only the title comes from the config.
        AppCompatButton closeButton = SerialDecoderUtils.createConfiguredButton(this, new TpmwButtonConfig(buttonStyle, closeTitle, closeClickListener));
        // addView appends the button after any views already in the content container.
        getBinding().contentContainer.addView(closeButton);
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmClickListener(this, null));
        IndexedCallback subscriber = new IndexedCallback(this, 6);
        ActivityUtils.observeLifecycle(this, subscriber);
    }
}
