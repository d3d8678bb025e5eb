/*
 * Text view that shows the greeting only while it is attached to a window. On attach it builds an
 * IdentityPresenter from the identity repository, data provider and greeting config held by
 * TpmwHolder, and binds it to this view through GreetingTextBinder. On detach it destroys that
 * presenter.
 */
package com.albedor.tpmw.identity.ui.presentation.greeting.view;

import app.fcm.TpmwHolder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.greeting.GreetingConfig;
import greeting.binding.GreetingTextBinder;
import app.identity4.IdentityPresenter;

public class GreetingView extends AppCompatTextView {

    public IdentityPresenter subscription;

    public GreetingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A presenter left from an earlier attach is destroyed first, so repeated attaches never
        // leave two presenters writing into this view.
        if (subscription != null) {
            subscription.destroy();
            subscription = null;
        }

        final GreetingConfig config = TpmwHolder.getIdentityUi().greetingConfig;
        subscription = new IdentityPresenter(TpmwHolder.getIdentityUi().identitySdk.getIdentityRepository(), TpmwHolder.getIdentityUi().coreDependency.getComponents().getDataProvider(), config);
        subscription.create(new GreetingTextBinder(this));
    }

    @Override
    public final void onDetachedFromWindow() {
        // The field is nulled after destroy, so the next attach builds a fresh presenter.
        if (subscription != null) {
            subscription.destroy();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }
}
