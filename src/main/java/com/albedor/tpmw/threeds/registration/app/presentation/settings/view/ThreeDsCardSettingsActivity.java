/*
 * Hosts a card's settings screen. onCreate builds the view hierarchy, titles the toolbar from the
 * TITLE intent extra and places a SettingsFragment in the settings container. onStart and onStop
 * create and destroy a CardSyncPresenter for the card named by the CARD_ID extra, so the presenter
 * lives only while the activity is started. Both extras are required, and a missing one throws
 * from Preconditions.checkArgument.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.settings.view;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.ActivityUtils;

import app.core3.AppHelpers;
import app.di.definitions.MultiActionHandler;
import app.error.handling.ErrorDispatcher;
import app.inject.SharedUtils;
import app.localization2.TpmwBaseLocalization;
import app.markers6.WindowInsetsUtil;
import app.mvp.BasePresenter;
import app.rating.TordaNixProcessor;
import app.auth8.KeystoreHelper;
import app.settings.card.CardSettingsScreen;
import app.threeds.card2.CardStatePresenter;
import app.threeds.card2.ThreeDsCardPresenter;
import app.threeds.sync.CardSyncPresenter;
import org.koin.java.KoinJavaComponent;

import app.pagecache.ImageBlobCache;

import app.res.BitmapInput;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.settings.SettingsFragment;
import com.albedor.tpmw.threeds.registration.app.R;

import crypto.support.CryptoUtils;

import app.di3.HashTreeSigner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentTransaction;

public class ThreeDsCardSettingsActivity extends AppCompatActivity {
    public final Logger logger = LoggerFactory.getLogger(getClass());
    public final Object component = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    /**
     * Holds the found views under its own field names: keyValueStore is the description text,
     * prefs the section title and blobStore the settings container. aead is the swipe-refresh
     * layout, keysetHandle the target text and logger the toolbar.
     */
    public ImageBlobCache views;
    /**
     * Non-null only between onStart and onStop.
     */
    public CardSyncPresenter presenter;
    public ErrorDispatcher analytics;
    public SettingsFragment settingsFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The saved state given to super.onCreate is first passed through
        // ActivityUtils.prepareSavedState with the app's saved-state config.
        super.onCreate(ActivityUtils.prepareSavedState(this, savedInstanceState, AppHelpers.getAppInstance().savedStateConfig));

        // Inflated without a parent. The root is cast to CoordinatorLayout below and becomes the
        // content view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.tpmw_activity_3ds_card_settings, null, false);
        // Each required child is looked up in turn, and i is set to the id being checked before
        // each lookup. The first missing view leaves the nest with i still holding its id, so the
        // error at the end names that view. appBarLayout and targetInfo are only checked for
        // presence and are not kept.
        int i = R.id.appBarLayout;
        if (((AppBarLayout) SharedUtils.findChildById(inflate, i)) != null) {
            i = R.id.description;
            TextView textView = (TextView) SharedUtils.findChildById(inflate, i);
            if (textView != null) {
                i = R.id.sectionTitle;
                TextView textView2 = (TextView) SharedUtils.findChildById(inflate, i);
                if (textView2 != null) {
                    i = R.id.settings;
                    FrameLayout frameLayout = (FrameLayout) SharedUtils.findChildById(inflate, i);
                    if (frameLayout != null) {
                        i = R.id.swipeRefresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) SharedUtils.findChildById(inflate, i);
                        if (swipeRefreshLayout != null) {
                            i = R.id.target;
                            TextView textView3 = (TextView) SharedUtils.findChildById(inflate, i);
                            if (textView3 != null) {
                                i = R.id.targetInfo;
                                if (((LinearLayout) SharedUtils.findChildById(inflate, i)) != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, i);
                                    if (toolbar != null) {
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                        ImageBlobCache threeDsCardSettingsViews = new ImageBlobCache(0);
                                        threeDsCardSettingsViews.keyValueStore = textView;
                                        threeDsCardSettingsViews.prefs = textView2;
                                        threeDsCardSettingsViews.blobStore = frameLayout;
                                        threeDsCardSettingsViews.aead = swipeRefreshLayout;
                                        threeDsCardSettingsViews.keysetHandle = textView3;
                                        threeDsCardSettingsViews.logger = toolbar;
                                        this.views = threeDsCardSettingsViews;
                                        setContentView(coordinatorLayout);
                                        WindowInsetsUtil.installTopInsetPadding((Toolbar) this.views.logger);

                                        Toolbar titleBar = (Toolbar) this.views.logger;
                                        // Throws IllegalArgumentException with this message if the
                                        // TITLE extra is absent. A present extra that is not a
                                        // string gives a null title.
                                        Preconditions.checkArgument(getIntent().hasExtra("TITLE"), "Title is required.");
                                        titleBar.setTitle(getIntent().getStringExtra("TITLE"));
                                        setSupportActionBar((Toolbar) this.views.logger);
                                        ActionBar actionBar = getSupportActionBar();
                                        // getSupportActionBar can return null. When an action bar
                                        // is present, the home button is shown as Up, and
                                        // onSupportNavigateUp handles it by finishing.
                                        if (actionBar != null) {
                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                        }

                                        ((SwipeRefreshLayout) this.views.aead).setOnRefreshListener(new MultiActionHandler(this, 7));
                                        ((SwipeRefreshLayout) this.views.aead).setEnabled(true);

                                        // A new fragment is made on every onCreate and replaces
                                        // whatever is in the settings container, including a
                                        // fragment restored after recreation.
                                        this.settingsFragment = new SettingsFragment();
                                        FragmentManager fragmentManager = getSupportFragmentManager();
                                        fragmentManager.getClass();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        transaction.replace(R.id.settings, this.settingsFragment, null);
                                        transaction.commit();

                                        HashTreeSigner companion = ErrorDispatcher.sharedHelper;
                                        this.analytics = CryptoUtils.buildClient(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName gives the full resource
        // name of the missing id for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        CardSettingsScreen cardSettingsScreen = new CardSettingsScreen(this);

        // CARD_ID must be present, or this throws IllegalArgumentException. checkNotNullParameter
        // then fails fast if getStringExtra returned null because the extra is not a string.
        Preconditions.checkArgument(getIntent().hasExtra("CARD_ID"), "Card id is required.");
        String cardId = getIntent().getStringExtra("CARD_ID");
        Intrinsics.checkNotNullParameter(cardId, "cardId");

        // keys supplies the CardStatePresenter. The BitmapInput is built on the application
        // context, not on this activity.
        TordaNixProcessor registrationApp = KeystoreHelper.getRegistrationApp().tordaNixProcessor;
        Application context = AppHelpers.getAppInstance().applicationComponent.application();

        BitmapInput bitmapInput = new BitmapInput(context, 2);
        // The same card presenter (sessionHolder) fills both ThreeDsCardPresenter parameters.
        CardSyncPresenter cardSyncPresenter = new CardSyncPresenter(cardId, (ThreeDsCardPresenter) registrationApp.sessionHolder, (ThreeDsCardPresenter) registrationApp.sessionHolder, (CardStatePresenter) registrationApp.keys, bitmapInput);
        this.presenter = cardSyncPresenter;
        // create attaches the presenter to the new screen, and destroy in onStop is its
        // counterpart.
        cardSyncPresenter.create(cardSettingsScreen);
    }

    @Override
    public final void onStop() {
        // The presenter is destroyed and dropped before super.onStop, so the next onStart builds a
        // fresh one. The null check covers an onStop with no presenter set.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.destroy();
            this.presenter = null;
        }
        super.onStop();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation finishes this activity instead of starting a parent activity. Returning
        // true marks the event as handled.
        finish();
        return true;
    }
}
