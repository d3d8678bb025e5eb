package com.google.gson.internal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.albedor.sxb.app.MainActivity;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.settings.SettingViewCreator;

/**
 * Small lambdas that R8 merged into one class (the app's code, in this package by R8's choice);
 * kind picks the body.
 */
public final class f_2 implements SettingViewCreator, app.mvp.ValueCallback, ObjectConstructor {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 6: the default collections and maps of app.settings3.TpmwSupport's copy of Gson's
     * constructor lookup: a linked map for non-string keys (0), Gson's string-keyed tree map (1),
     * tree set (2), linked set (3), deque (4), list (5), concurrent sorted map (6).
     */
    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                return new java.util.LinkedHashMap();
            case 1:
                return new LinkedTreeMap();
            case 2:
                return new java.util.TreeSet();
            case 3:
                return new java.util.LinkedHashSet();
            case 4:
                return new java.util.ArrayDeque();
            case 5:
                return new java.util.ArrayList();
            default:
                return new java.util.concurrent.ConcurrentSkipListMap();
        }
    }

    /** Kind 22: the intent of the main activity that the launcher starts after its steps. */
    public final Intent e(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /** Kinds 7 and 8: the divider view between settings items (7) and between sections (8). */
    @Override
    public final View createView(LinearLayout container) {
        int layout = this.kind == 7 ? R.layout.tpmw_layout_settings_item_divider : R.layout.tpmw_layout_settings_section_divider;
        return LayoutInflater.from(container.getContext()).inflate(layout, container, false);
    }

    /**
     * Kinds 23 to 25: view actions of ReplacementPresenter on the app-access setting screen:
     * progress (23), disabling finished (24), enabling finished (25).
     */
    @Override
    public final void call(Object value) {
        ui.contract.ReplacementContract.ReplacementView view = (ui.contract.ReplacementContract.ReplacementView) value;
        switch (this.kind) {
            case 23:
                view.showProgress();
                return;
            case 24:
                view.onAuthDisabled();
                return;
            default:
                view.onEnrollmentCompleted();
        }
    }
}
