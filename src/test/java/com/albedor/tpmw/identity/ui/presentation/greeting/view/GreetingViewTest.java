package com.albedor.tpmw.identity.ui.presentation.greeting.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.flow3.FlowStep;
import app.flow3.SyncManager;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessActivity;
import com.google.common.collect.ImmutableMap;

import credentials.IdentifierMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import signing.identifiers.IdentifierStore;

import testing.ActivityStack;
import testing.SignedIn;

/**
 * The identity SDK loads the signed-in user's identity from MWS into its database; the
 * recurrent launch login (nothing in SXB starts it) greets the remembered user by first name.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingViewTest {
    @Test
    public void recurrentLoginGreetsTheUserByName() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            Application app = RuntimeEnvironment.getApplication();
            BackendState.User user = SignedIn.signIn(backend);
            // The identity SDK's sync, as a secure session runs it before it reads the identity.
            ((SyncManager) KoinJavaComponent.get(SyncManager.class)).waitForSyncIdle(FlowStep.createDefault());
            // The login remembered the user's identifier.
            ((IdentifierStore) KoinJavaComponent.get(IdentifierStore.class)).setIdentifiers(new IdentifierMap(ImmutableMap.of("username", user.username)));

            Activity shown = new ActivityStack(new Intent(app, LaunchAppAccessActivity.class)).settle();

            GreetingView greeting = shown.findViewById(R.id.welcomeBack);
            String texts = ActivityStack.texts(shown.getWindow().getDecorView());
            assertTrue(texts, greeting != null && greeting.getText().toString().endsWith(", " + user.firstName));
        } finally {
            backend.stop();
        }
    }
}
