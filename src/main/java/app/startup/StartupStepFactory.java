package app.startup;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.auth2.AuthSession;
import app.core.model.CardTokenManager;
import app.core4.SdkConfig;
import app.launcher.LaunchStep;
import app.routing.IntentRouteExecutor;
import app.threeds3.ThreeDsExecutor;

import auth.config.AuthConfig;

import availability.PlayServicesAvailability;

import com.albedor.sxb.userregistration.presentation.UserRegistrationActivity;
import com.albedor.tpmw.core.app.presentation.launch.apk.trustedsource.view.ApkInstallationSourceCheckLaunchStepActivity;
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity;
import com.albedor.tpmw.core.app.presentation.launch.mobileservices.view.VerifyMobileServicesEnabledActivity;
import com.albedor.tpmw.core.app.presentation.launch.notifications.view.NotificationsDisabledActivity;
import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity;

import command.SecurityProviderCheck;

import launch.security.SecurityProviderResultMapper;

import notifications.NotificationChannelCheck;

import org.koin.core.Koin;

import presentation.MarkLaunchedStep;

import registration.UserRegistrationStep;

import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * One factory class for the launcher's own launch steps: kind picks the step. The launcher runs
 * them in this order: 5, 2, (root check), 6, (signature check), 4, (new-version check), 3,
 * (session checks), (tutorial), 0, (login), 1.
 */
public final class StartupStepFactory implements LaunchStep.LaunchStepFactory {
    public final int kind;

    public StartupStepFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final LaunchStep create(Context context) {
        switch (this.kind) {
            case 0: {
                // A pending 3-D Secure approval opens its screen before the login.
                Koin koin = LauncherActivity.appLaunchConfig.koin;
                AuthSession session = (AuthSession) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, null);
                AuthConfig config = (AuthConfig) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthConfig.class), null, null);
                return new ThreeDsExecutor(session, config);
            }
            case 1:
                // The last step records that the app went through the launcher.
                return new MarkLaunchedStep((LauncherActivity) context);
            case 2:
                return new SecurityProviderResultMapper(new SecurityProviderCheck(context), new Intent(context, SecurityProviderErrorHandlingActivity.class));
            case 3:
                // The registration is offered once, on the first launch.
                return new UserRegistrationStep(context.getSharedPreferences("d64af53888dc", Context.MODE_PRIVATE), new Intent(context, UserRegistrationActivity.class));
            case 4: {
                CardTokenManager notificationManager = new CardTokenManager(context.getSystemService(NotificationManager.class));
                return new NotificationChannelCheck(notificationManager, new Intent(context, NotificationsDisabledActivity.class));
            }
            case 5:
                return new IntentRouteExecutor(new PlayServicesAvailability(context), new Intent(context, VerifyMobileServicesEnabledActivity.class));
            default: {
                // The installation source check: the app goes on when it was installed by one of
                // the SDK's trusted installation sources, or when none are configured.
                Koin koin = LauncherActivity.appLaunchConfig.koin;
                List trustedSources = ((SdkConfig) koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SdkConfig.class), null, null)).trustedInstallationSources;
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return new IntentRouteExecutor(() -> trustedSources.isEmpty() || trustedSources.contains(installer), new Intent(context, ApkInstallationSourceCheckLaunchStepActivity.class));
            }
        }
    }
}
