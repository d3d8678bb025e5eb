/*
 * Abstract base screen that, in onCreate, builds a BasePresenter from the event dispatcher and
 * tracker of the auth UI SDK object held by KeystoreHelper and attaches itself as the presenter's
 * view. In onDestroy it detaches that view before the framework teardown runs. Up navigation just
 * finishes the screen.
 */
package app.registration4;

import app.auth8.KeystoreHelper;

import ui.presenter.PresenterContract;
import ui.presenterbase.BasePresenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public BasePresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both locals read the same SDK object; one supplies the dispatcher and the other the
        // tracker.
        final var configManager = KeystoreHelper.getAuthUi().valviVelSdk;
        final var trackingConfig = KeystoreHelper.getAuthUi().valviVelSdk;

        presenter = new BasePresenter(configManager.eventDispatcher, trackingConfig.tracker);
        presenter.attachView(this);
    }

    /** The presenter, under the name the QR screen pairs through (its own presenter is the scanner). */
    public final BasePresenter getRegistrationPresenter() {
        return presenter;
    }

    @Override
    public final void onDestroy() {
        // Detaching runs before super.onDestroy, mirroring attachView, which runs after
        // super.onCreate.
        presenter.detachView();

        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
