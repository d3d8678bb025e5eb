/*
 * Shows a blocking launch-step screen with the localized not-trusted-source title and message and
 * one close-app button. onCreate assembles an InfoBuilder from string resources and the lazily
 * injected TpmwBaseLocalization, then passes the built info to the inherited showJalraNix.
 */
package com.albedor.tpmw.core.app.presentation.launch.apk.trustedsource.view;

import info.ButtonBuilderFactory;
import info.ButtonBuilder;
import info.InfoBuilderFactory;
import info.InfoBuilder;

import jalranix.JalraNixActivity;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import android.os.Bundle;

import app.core3.AppHelpers;

import app.localization2.TpmwBaseLocalization;

import com.albedor.tpmw.core.app.presentation.R;

public class ApkInstallationSourceCheckLaunchStepActivity extends JalraNixActivity {
    public final Object sdkComponent;

    public ApkInstallationSourceCheckLaunchStepActivity() {
        // The localization is injected lazily and is looked up from Koin only when the label is
        // read in onCreate.
        this.sdkComponent = KoinJavaComponent.inject(TpmwBaseLocalization.class);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The base activity is created before showJalraNix is called on it.
        super.onCreate(savedInstanceState);
        InfoBuilder infoBuilder = InfoBuilderFactory.newBuilder();
        String text = AppHelpers.getLocalizedString(R.string.core_launch_notTrustedSourceTitle);
        // A missing title string stops onCreate with NullPointerException "Null title" rather than
        // showing an untitled screen.
        if (text == null) {
            throw new NullPointerException("Null title");
        }
        infoBuilder.title = text;
        text = AppHelpers.getLocalizedString(R.string.core_launch_notTrustedSourceMessage);
        // A missing message string likewise fails with "Null description".
        if (text == null) {
            throw new NullPointerException("Null description");
        }
        infoBuilder.description = text;
        ButtonBuilder buttonBuilder = ButtonBuilderFactory.newBuilder();
        // The Object field is cast to Lazy before getValue; the resolved localization supplies the
        // close-app label.
        buttonBuilder.label = ((TpmwBaseLocalization) ((Lazy) sdkComponent).getValue()).generalActionCloseApp.get();
        buttonBuilder.onClick = new com.samsung.android.sdk.samsungpay.v2.payment.g_2(this, 5);
        // Label and click handler must both be set before build, because the built button is what
        // the info holds.
        infoBuilder.button = buttonBuilder.build();
        this.showJalraNix(infoBuilder.build());
    }
}
