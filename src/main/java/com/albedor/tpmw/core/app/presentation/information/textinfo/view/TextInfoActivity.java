/*
 * Shows a configured plain text on a scrolling screen. onCreate inflates the
 * toolbar-with-nested-scroll layout, reads the Config parcel from the "CONFIG" extra and applies
 * it to the toolbar. It then adds one padded TextView holding config.content() to the scroll view.
 * An AppBarElevationListener built for the app bar is attached as the scroll view's scroll
 * listener.
 */
package com.albedor.tpmw.core.app.presentation.information.textinfo.view;

import app.steps.StepExecutorActivity;

import androidx.core.content.IntentCompat;
import app.markers6.AppBarElevationListener;
import app.markers6.WindowInsetsUtil;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.databinding.TpmwLayoutToolbarWithNestedScrollingBinding;
import com.albedor.tpmw.branding.R;
import com.albedor.tpmw.core.app.presentation.information.InfoActivity$InfoConfig;

import annotations9.TypeAnnotation;

/**
 * View to display a basic text entity.
 */
public class TextInfoActivity extends StepExecutorActivity {

    public TextInfoActivity() {
        super(1);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final TpmwLayoutToolbarWithNestedScrollingBinding binding = TpmwLayoutToolbarWithNestedScrollingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        final Toolbar toolbar = binding.toolbar;
        WindowInsetsUtil.installTopInsetPadding(toolbar);

        // A missing extra throws NullPointerException with this fixed message before any content
        // is built.
        final Config config = Preconditions.checkNotNull(
            IntentCompat.getParcelableExtra(getIntent(), "CONFIG", Config.class),
            "TextInfoConfig for key CONFIG not found.");

        setupToolbar(toolbar, config);

        final NestedScrollView scrollView = binding.scrollView;
        final AppBarLayout appBar = binding.appBarLayout;
        // The listener is built with the app bar and receives every scroll change of the scroll
        // view.
        scrollView.setOnScrollChangeListener(new AppBarElevationListener(appBar));
        final int padding = getResources().getDimensionPixelSize(R.dimen.tpmw_spacing_16);
        // The TextView is created in code with the body text style attribute as its default style,
        // then padded on all four sides by the tpmw_spacing_16 dimension in pixels.
        final TextView textView = new TextView(this, null, R.attr.tpmwTextStyleBody1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(config.content());

        // NestedScrollView allows only a single direct child, so this works only while the layout
        // gives the scroll view no child of its own.
        scrollView.addView(textView);
    }

    /**
     * Configuration class to provide data to {@link TextInfoActivity}.
     */
    @TypeAnnotation
    public static abstract class Config implements InfoActivity$InfoConfig {}
}
