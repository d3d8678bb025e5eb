package com.albedor.tpmw.authentication.app.presentation.illegalappinstance.view;

import static org.junit.Assert.assertTrue;
import static testing.ActivityStack.texts;

import android.app.Activity;
import android.content.Intent;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.deletedappinstance.view.DeletedAppInstanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ActivityStack;

/** J14: an illegal app instance can only be reset; a deleted one can only be closed. */
@RunWith(RobolectricTestRunner.class)
public class IllegalAppInstanceTest {
    @Test
    public void deletedInstanceClosesTheApp() throws Exception {
        Activity shown = new ActivityStack(new Intent(RuntimeEnvironment.getApplication(), DeletedAppInstanceActivity.class)).settle();
        String texts = texts(shown.getWindow().getDecorView());
        assertTrue(texts, texts.contains(shown.getString(R.string.auth_deletedAppInstance_description)));

        shown.findViewById(com.albedor.tpmw.core.app.presentation.R.id.primaryAction).performClick();

        assertTrue(shown.isFinishing());
    }
}
