/*
 * A text view that reads an optional prefix from its XML attributes and, while attached to a
 * window, holds a DeferredLoader presenter. The presenter is given the VersionProvider from Koin
 * and attached to a VersionLabelUpdater that wraps this view. Attaching destroys any earlier
 * presenter before building a new one, and detaching destroys the current one, so the field holds
 * at most one live presenter.
 */
package com.albedor.tpmw.core.app.presentation.sollalia.view;

import org.koin.java.KoinJavaComponent;
import app.core3.AppHelpers;
import app.core.message.DeferredLoader;
import app.version.VersionProvider;
import app.sollalia.VersionLabelUpdater;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.albedor.tpmw.core.app.presentation.R;

public class SollaLiaView extends AppCompatTextView {

    public DeferredLoader presenter;

    public String prefix;

    public SollaLiaView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.SollaLiaView);
        // getString returns null when the layout does not set prefixText, so prefix may be null.
        prefix = attributes.getString(R.styleable.SollaLiaView_prefixText);
        // The TypedArray must go back to the pool once read and must not be used after recycle.
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Guards against a second attach without a detach between them, which would otherwise
        // leave the old presenter running beside the new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        // Looks up the version provider in the application's root dependency scope
        VersionProvider versionProvider = (VersionProvider) KoinJavaComponent.get(VersionProvider.class, null, null);
        DeferredLoader loader = new DeferredLoader();
        loader.valueHolder = versionProvider;
        presenter = loader;
        loader.attachView(new VersionLabelUpdater(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the field lets the next attach start from a clean state.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
