/*
 * Builds one launch step per factory, chosen by kind, and the payload's expected type depends on
 * that kind. Kind 0 expects a TrustedSignaturesConfig, 1 a Class, 2 an Intent or null, and any
 * other value a tutorial config. Services are fetched from the app instance's core dependency each
 * time create runs, not at construction. A payload of the wrong type makes create throw
 * ClassCastException.
 */
package app.launch;

import app.config2.MultiplexedHandler;
import app.core.SignatureValidator;
import app.core3.AppHelpers;
import app.launcher.LaunchStep;
import app.nfc.NfcService;
import app.root.RootCheckIntentStep;
import app.routing.IntentRouteExecutor;
import app.network.monitor.NfcAvailability;
import app.trust.TrustedSignatureExecutor;
import app.trust.TrustedSignaturesConfig;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.features.tutorial.presentation.SxbTutorialCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.launch.apk.trustedsignature.view.ApkSignatureCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import com.albedor.tpmw.core.app.presentation.launch.root.view.RootCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.tutorial.config.TpmwTutorialConfig;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchStepFactory implements LaunchStep.LaunchStepFactory {

    // selects which launch step create() builds from the payload
    public final int kind;
    public final Object payload;
    
    /**
     * The arguments come as payload then kind, the reverse of the field order.
     */
    public LaunchStepFactory(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
    
    @Override
    public final LaunchStep create(Context context) {
       Object payload =  this.payload;
       switch (this.kind) {
          case 0 : {
                // An intent for the signature-check activity is built and handed, together with
                // the validator and the config, to TrustedSignatureExecutor.
                SignatureValidator validator = AppHelpers.getAppInstance().tpmwCoreDependency.getAdService();
                int defaultValue = ApkSignatureCheckLaunchStepActivity.defaultValue;
                Intent intent = new Intent(context, ApkSignatureCheckLaunchStepActivity.class);
                TrustedSignaturesConfig config = (TrustedSignaturesConfig)payload;
                return new TrustedSignatureExecutor(validator, intent, config);
          }
          case 1 : {
             Class activityClass = (Class)payload;
             // Precondition: for kind 1 the context passed to create must be a LauncherActivity,
             // or this cast throws.
             LauncherActivity activity = (LauncherActivity)context;
             return new MultiplexedHandler(18, activity, activityClass);
          }
          case 2 : {
             Intrinsics.checkNotNullParameter(context, "context");
             NfcAvailability detector = AppHelpers.getAppInstance().tpmwCoreDependency.getDeviceComponent().getSettings();
             Intent intent = (Intent)payload;
             // A null payload is allowed here, and the step then falls back to an intent for
             // RootCheckLaunchStepActivity.
             if (intent == null) {
                int initialState = RootCheckLaunchStepActivity.initialState;
                intent = new Intent(context, RootCheckLaunchStepActivity.class);
             }
             return new RootCheckIntentStep(detector, intent);
          }
          default: {
                NfcService nfcService = AppHelpers.getAppInstance().tpmwCoreDependency.getNfcService();
                TpmwTutorialConfig config = (TpmwTutorialConfig)payload;
                int initialStepFlags = SxbTutorialCheckLaunchStepActivity.initialStepFlags;
                // The tutorial config travels as the "config" extra; putExtra returns the same
                // intent, and the not-null check asserts that before the intent is wrapped.
                Intent intent = (new Intent(context, SxbTutorialCheckLaunchStepActivity.class)).putExtra("config", config);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                return new IntentRouteExecutor(nfcService, intent);
          }
       }
    }
}
