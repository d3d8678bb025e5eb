/*
 * Bundles the configs for a PIN screen: entry text, confirm dialog, success screen, flexible PIN
 * layout, biometric prompt, a navigation handler and the hide-on-unfocus setting. It defines no
 * equals or hashCode, so two bundles built from the same parts are still distinct objects.
 */
package app.ui.config;

import app.di.definitions.ScreenActionHandler;
import kotlin.jvm.functions.Function1;

public final class PinScreenConfig {
    public final EnterPinConfig enterPinConfig;
    public final ConfirmPinConfig pinDialogConfig;
    public final SuccessScreenConfig successScreenConfig;
    public final FlexiblePinConfig flexiblePinConfig;
    public final BiometricAuthConfig2 biometricAuthConfig;
    public final Function1 navigationConfig;
    public final HidePinConfig hidePinWhenNotFocusedConfig;

    public PinScreenConfig(EnterPinConfig enterPinConfig, ConfirmPinConfig pinDialogConfig, SuccessScreenConfig successScreenConfig, FlexiblePinConfig flexiblePinConfig, BiometricAuthConfig2 biometricAuthConfig, ScreenActionHandler navigationConfig) {
        // Each bundle gets its own hide-PIN config with the setting fixed to true; the constructor
        // takes no parameter for it.
        HidePinWhenNotFocusedConfig hidePinConfig = new HidePinWhenNotFocusedConfig();
        this.enterPinConfig = enterPinConfig;
        this.pinDialogConfig = pinDialogConfig;
        this.successScreenConfig = successScreenConfig;
        this.flexiblePinConfig = flexiblePinConfig;
        this.biometricAuthConfig = biometricAuthConfig;
        this.navigationConfig = navigationConfig;
        this.hidePinWhenNotFocusedConfig = hidePinConfig;
    }
}
