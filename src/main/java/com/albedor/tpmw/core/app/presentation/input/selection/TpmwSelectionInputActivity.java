/*
 * Hosts selection input in a toolbar-with-nested-scrolling screen. onCreate inflates that layout,
 * pads the toolbar for the top window inset, and then requires a TpmwSelectionInputConfig from the
 * launching intent. The activity finishes whenever a configuration change is delivered to it.
 */
package com.albedor.tpmw.core.app.presentation.input.selection;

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
 * Generic activity that is used to request the selection of items.
 *
 * @see TpmwSelectionInputConfig
 * @see SelectionInputFragment
 */
public class TpmwSelectionInputActivity extends AppCompatActivity {

    /**
     * inject returns a kotlin Lazy, so the localization is resolved from Koin only on its first
     * getValue; the field is typed Object, so users must cast it back to Lazy.
     */
    public final Object sdkComponent = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    @Override
    public final void onConfigurationChanged( final Configuration newConfig) {
        // Activity requires the super call before any other handling, or the framework reports
        // that super was not called.
        super.onConfigurationChanged(newConfig);

        // Selection input activities are finished when the configuration changes.
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // super.onCreate receives the bundle returned by ActivityUtils.prepareSavedState, built
        // from this activity, the incoming bundle and the app instance's theme, instead of the raw
        // bundle.
        super.onCreate(ActivityUtils.prepareSavedState(this, savedInstanceState, AppHelpers.getAppInstance().theme));

        final LayoutInflater inflater = LayoutInflater.from(this);
        final com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding binding = com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding.inflate(inflater);
        final CoordinatorLayout contentView = binding.root;
        setContentView(contentView);

        final Toolbar toolbar = binding.toolbar;

        WindowInsetsUtil.installTopInsetPadding(toolbar);

        // IntentCompat reads the typed parcelable extra on every API level; an intent without
        // "selectionInputConfig" yields null, and checkNotNull then throws NullPointerException
        // with this message.
        Preconditions.checkNotNull(IntentCompat.getParcelableExtra(getIntent(), "selectionInputConfig", TpmwSelectionInputConfig.class), "The selection input configuration must not be null.");
        // The configuration is not of a supported concrete type.
        throw new ClassCastException();
    }
}
