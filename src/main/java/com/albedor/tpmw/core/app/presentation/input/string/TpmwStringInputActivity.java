/*
 * Hosts string input in a toolbar-with-nested-scrolling screen. onCreate sets that layout as
 * content, applies top inset padding to the toolbar, and then requires a TpmwStringInputConfig
 * from the launching intent under "keyStringInputConfig". The activity finishes on any
 * configuration change delivered to it.
 */
package com.albedor.tpmw.core.app.presentation.input.string;

import androidx.core.content.IntentCompat;
import app.markers6.WindowInsetsUtil;

import org.koin.java.KoinJavaComponent;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.localization2.TpmwBaseLocalization;

import com.google.common.base.Preconditions;

import ui.ActivityUtils;

import app.core3.AppHelpers;

/**
 * Generic activity that is used to request string inputs.
 *
 * @see TpmwStringInputConfig
 * @see StringInputFragment
 */
public class TpmwStringInputActivity extends AppCompatActivity {

    /**
     * The Koin injection is lazy: the localization is resolved only when the Lazy's getValue is
     * first called, and the Object type means callers must cast it first.
     */
    public final Object sdkComponent = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    @Override
    public final void onConfigurationChanged( final Configuration newConfig) {
        // The framework checks that Activity's implementation ran, so the super call must stay in
        // place ahead of finish.
        super.onConfigurationChanged(newConfig);

        // Text input activities are finished when the configuration changes.
        finish();
    }

    @Override
    public final void onCreate( final Bundle savedInstanceState) {
        // The theme from the app instance is handed to ActivityUtils.prepareSavedState together
        // with the incoming bundle, and the bundle it returns is the one given to super.onCreate.
        super.onCreate(ActivityUtils.prepareSavedState(this, savedInstanceState, AppHelpers.getAppInstance().theme));

        final LayoutInflater inflater = LayoutInflater.from(this);
        final com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding binding = com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding.inflate(inflater);
        final CoordinatorLayout contentView = binding.root;
        setContentView(contentView);

        final Toolbar toolbar = binding.toolbar;

        WindowInsetsUtil.installTopInsetPadding(toolbar);

        // An intent missing this extra gives null, so checkNotNull throws NullPointerException
        // with this message before the activity goes on.
        Preconditions.checkNotNull(IntentCompat.getParcelableExtra(getIntent(), "keyStringInputConfig", TpmwStringInputConfig.class), "The string input config must not be null.");
        // The configuration is not of a supported concrete type.
        throw new ClassCastException();
    }
}
