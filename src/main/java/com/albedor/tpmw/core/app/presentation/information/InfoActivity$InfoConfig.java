package com.albedor.tpmw.core.app.presentation.information;

import android.os.Parcelable;

import com.albedor.tpmw.ui.components.util.StringConfig;

/** Provides configuration data to {@link InfoActivity}. */
public interface InfoActivity$InfoConfig extends Parcelable {

    /**
     * Extends Parcelable so implementations can travel as intent extras, which both info
     * activities read under the key CONFIG.
     */
    String content();

    StringConfig toolbarTitle();

    Integer titleResId();

    Integer iconResId();

    /** The toolbar's navigation description; none means the screen uses its close label. */
    default StringConfig getNavigationContentDescription() {
        return null;
    }
}
