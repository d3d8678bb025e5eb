/*
 * Builds one of three authentication screens, picked by the int given to the constructor: 0 gives
 * a credential-entry fragment with one required secret password field, 1 gives a biometric prompt
 * fragment, and any other value gives a lock-screen fragment that reuses the biometric title and
 * message. Each branch fills a builder, records which properties it set by OR-ing bits into the
 * builder's flag byte, builds a config and passes it to a new fragment through setConfig. Every
 * call returns a new fragment and a new config, so calls share no state.
 */
package app.di.definitions;

import com.google.common.base.Optional;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.authentication.app.presentation.biometrics.config.BiometricAuthConfig;
import com.albedor.tpmw.authentication.app.presentation.biometrics.config.BiometricAuthConfigBuilder;
import com.albedor.tpmw.authentication.app.presentation.lockscreen.config.DravaVelConfig;
import com.albedor.tpmw.authentication.app.presentation.lockscreen.config.DravaVelConfigBuilder;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragment;
import com.albedor.tpmw.authentication.app.presentation.navigation.FragmentProvider;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.CredentialFieldBuilder;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorConfigBuilder;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;

import app.lockscreen.DravaVelFragment;
import biometric2.BiometricAuthFragment;

/**
 * FragmentProvider whose only input is the kind fixed at construction, so one instance always
 * yields the same kind of screen.
 */
public final class AuthFragmentFactory implements FragmentProvider {
    /**
     * Selects the branch in createFragment; only 0 and 1 have their own cases, and every other
     * value, negative ones included, falls to the lock-screen default.
     */
    public final int kind;

    public AuthFragmentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final AuthFragment createFragment() {
        switch (this.kind) {
            case 0:
                TortaDorConfigBuilder tortaDorConfigBuilder = new TortaDorConfigBuilder();
                byte flags = (byte) (tortaDorConfigBuilder.setFlags | 1);
                tortaDorConfigBuilder.titleRes = R.string.auth_tortaDor_title;
                tortaDorConfigBuilder.messageRes = R.string.auth_tortaDor_message;
                tortaDorConfigBuilder.setFlags = (byte) ((byte) (flags | 4) | 8);
                CredentialFieldBuilder credentialFieldBuilder = new CredentialFieldBuilder();
                credentialFieldBuilder.key = "password";
                credentialFieldBuilder.labelRes = R.string.auth_login_password;
                byte fieldFlags = (byte) (credentialFieldBuilder.setFlags | 2);
                credentialFieldBuilder.iconRes = R.drawable.ic_secretauth_password;
                // Together with secret and required this makes a mandatory masked field of at
                // least six characters.
                credentialFieldBuilder.minLength = 6;
                credentialFieldBuilder.secret = true;
                credentialFieldBuilder.required = true;
                // OR-ing 2, 1, 4, 8 and 16 sets the five low bits, so from 0 the byte ends as 31.
                credentialFieldBuilder.setFlags = (byte) ((byte) ((byte) ((byte) (fieldFlags | 1) | 4) | 8) | 16);
                tortaDorConfigBuilder.credentialField = credentialFieldBuilder.build();
                TortaDorFragment.Config config = tortaDorConfigBuilder.build();
                TortaDorFragment tortaDorFragment = new TortaDorFragment();
                // The config is attached before the fragment is returned, so callers always get a
                // fragment that already has its config.
                tortaDorFragment.setConfig(config);
                return tortaDorFragment;
            case 1:
                BiometricAuthConfigBuilder biometricAuthConfigBuilder = new BiometricAuthConfigBuilder();
                biometricAuthConfigBuilder.subtitle = Optional.absent();
                biometricAuthConfigBuilder.description = Optional.absent();
                byte biometricFlags = (byte) (biometricAuthConfigBuilder.setFlags | 3);
                biometricAuthConfigBuilder.title = R.string.auth_biometric_title;
                biometricAuthConfigBuilder.setFlags = (byte) (biometricFlags | 4);
                biometricAuthConfigBuilder.description = Optional.of(Integer.valueOf(R.string.auth_biometric_message));
                BiometricAuthConfig biometricAuthConfig = biometricAuthConfigBuilder.build();
                BiometricAuthFragment biometricAuthFragment = new BiometricAuthFragment();
                biometricAuthFragment.setConfig(biometricAuthConfig);
                return biometricAuthFragment;
            default:
                // Same steps as the biometric branch, with the same title and message resources,
                // but it fills a lock-screen builder whose flag field is named setBits and hands
                // the result to a DravaVelFragment.
                DravaVelConfigBuilder dravaVelConfigBuilder = new DravaVelConfigBuilder();
                dravaVelConfigBuilder.subtitle = Optional.absent();
                dravaVelConfigBuilder.description = Optional.absent();
                // As in the biometric branch, 3 and then 4 give 7 when setBits starts at 0.
                byte lockscreenFlags = (byte) (dravaVelConfigBuilder.setBits | 3);
                dravaVelConfigBuilder.title = R.string.auth_biometric_title;
                dravaVelConfigBuilder.setBits = (byte) (lockscreenFlags | 4);
                dravaVelConfigBuilder.description = Optional.of(Integer.valueOf(R.string.auth_biometric_message));
                DravaVelConfig dravaVelConfig = dravaVelConfigBuilder.build();
                DravaVelFragment dravaVelFragment = new DravaVelFragment();
                dravaVelFragment.setConfig(dravaVelConfig);
                return dravaVelFragment;
        }
    }
}
