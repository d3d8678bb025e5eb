/*
 * Runs the tutorial as a launch step. onCreate sets the layout, registers a fragment-attach
 * listener and creates a StartAction around the NFC service, passing this activity as its
 * callback. When that callback reaches onComplete, the tutorial config is read from the intent
 * extra "config", checked and passed to a TpmwTutorialFragment placed in the container. When the
 * fragment asks to close, the activity records that the tutorial was seen, returns RESULT_OK and
 * finishes. startAction is shared by all three stages and is destroyed with the activity.
 */
package com.albedor.tpmw.core.app.presentation.launch.tutorial.view;

import androidx.core.content.IntentCompat;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Preconditions;
import com.albedor.tpmw.core.app.presentation.R;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;
import com.albedor.tpmw.core.app.presentation.tutorial.view.TpmwTutorialFragment;

import launch.Listener;

import app.fragment.FragmentAttachListener;

import actions.StartAction;

import app.core3.AppHelpers;

/**
 * Launch step activity which shows the tutorial.
 */
public class TutorialCheckLaunchStepActivity extends AppCompatActivity implements Listener.Callback, TpmwTutorialFragment.CloseListener {

    public static final int DEFAULT_CODE = 0;

    public StartAction startAction;

    @Override public final void onDestroy() {
        // The StartAction is released before the framework teardown in super.onDestroy.
        startAction.destroy();
        super.onDestroy();
    }

    @Override public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tpmw_activity_tutorial);

        // The listener is registered before any transaction, so fragments attached later,
        // including the tutorial fragment from onComplete, pass through it.
        getSupportFragmentManager().addFragmentOnAttachListener(new FragmentAttachListener(this, 0));

        startAction = new StartAction(AppHelpers.getAppInstance().tpmwCoreDependency.getNfcService());
        startAction.create(this);
    }

    @Override public final void onComplete() {
        // A missing extra throws NullPointerException with this message instead of failing later
        // inside the fragment.
        final TpmwTutorialConfig config = Preconditions.checkNotNull(
                IntentCompat.getParcelableExtra(getIntent(), "config", TpmwTutorialConfig.class),
                "Tutorial check launch step activity does not work without the config.");

        // An empty page list throws IllegalArgumentException, so the fragment always gets at least
        // one page.
        Preconditions.checkArgument(!config.getPages().isEmpty(), "Tutorial must have at least one page.");

        // Show the tutorial fragment
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle arguments = new Bundle();
        arguments.putParcelable("config", config);
        Fragment tutorialFragment = new TpmwTutorialFragment();
        tutorialFragment.setArguments(arguments);
        // replace removes any fragment already in the container, so a repeated onComplete leaves
        // one tutorial. commit runs the change asynchronously.
        transaction.replace(R.id.container, tutorialFragment, null);
        transaction.commit();
    }

    /**
     * Invoked when the user has requested to close the tutorial. Completes the tutorial state and closes this
     * activity.
     */
    @Override public final void onCloseRequested() {
        // The seen flag is stored before the result is set, so the step is recorded before the
        // activity closes.
        startAction.state2.markTutorialSeen();

        setResult(RESULT_OK);
        finish();
    }
}
