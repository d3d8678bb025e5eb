/*
 * Hosts a range input screen. onCreate reads the TpmwRangeInputConfig from the "rangeInputConfig"
 * extra and titles the toolbar from it. It then sets the toolbar's navigation icon, description
 * and click listener. Finally it places a TpmwRangeInputFragment, given the same config as its
 * argument, into the nested scroll view. Any configuration change finishes the activity. The
 * navigation description comes from a TpmwBaseLocalization injected lazily through Koin.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import app.markers6.WindowInsetsUtil;

import androidx.core.content.IntentCompat;
import app.core3.AppHelpers;

import app.localization2.TpmwBaseLocalization;

import app.input.DispatchingClickListener;

import app.fragment.FragmentAttachListener;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import ui.ActivityUtils;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;

/**
 * Activity for a range input.
 */
public class TpmwRangeInputActivity extends AppCompatActivity {

    public static final int defaultValue;
    /**
     * Held as Object; onCreate casts it to kotlin.Lazy and resolves the localization on first use.
     */
    public final Object closeDescriptionLazy = KoinJavaComponent.inject(TpmwBaseLocalization.class);

    static {
        defaultValue = 0;
    }

    /**
     * Finishing instead of rebuilding means a rotation or similar change closes the screen with
     * whatever result was last set.
     */
    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The saved state passes through ActivityUtils.prepare before it reaches the base
        // onCreate.
        super.onCreate(ActivityUtils.prepare(this, savedInstanceState, AppHelpers.getAppInstance().app));

        final com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding binding = com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding.inflate(LayoutInflater.from(this));

        setContentView(binding.root);
        final Toolbar toolbar = binding.toolbar;
        WindowInsetsUtil.installTopInsetPadding(toolbar);
        // checkNotNull throws NullPointerException with this message when the extra is missing.
        final TpmwRangeInputConfig config =
            Preconditions.checkNotNull(
                IntentCompat.getParcelableExtra(getIntent(), "rangeInputConfig", TpmwRangeInputConfig.class),
                "The range input configuration must not be null");
        // The title is read from the concrete field, so the config must be a
        // $AutoValue_TpmwRangeInputConfig subclass.
        toolbar.setTitle((($AutoValue_TpmwRangeInputConfig) config).title
            .getText());
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.tpmw_ic_close);
        toolbar.setNavigationContentDescription(((TpmwBaseLocalization) ((Lazy) closeDescriptionLazy).getValue()).generalActionClose.getText());
        toolbar.setNavigationOnClickListener(new DispatchingClickListener(this, 28));

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Registered before the transaction is committed, so the listener sees the fragment
        // attached below.
        fragmentManager.addFragmentOnAttachListener(new FragmentAttachListener(this, 2));
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final int viewId = R.id.nestedScrollView;
        final Bundle arguments = new Bundle();
        // The fragment receives the config under the same key the intent uses.
        arguments.putParcelable("rangeInputConfig", config);
        final Fragment fragment = new TpmwRangeInputFragment();
        fragment.setArguments(arguments);
        // Using replace rather than add leaves a single fragment in the container, even if one was
        // restored.
        transaction.replace(viewId, fragment, /* tag= */ null);
        transaction.commit();
    }
}
