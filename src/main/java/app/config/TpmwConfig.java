/*
 * An immutable settings bundle: a service locator, help and error handlers, top-message config,
 * event emitter, localization and two status bar themes. The constructor sets topMessageConfig to
 * a new instance, imageLoader to null and both themes to NORMAL, then copies the prominent-toolbar
 * theme and the locator into the alias fields. equals, hashCode and toString cover only the nine
 * primary fields, and the aliases follow along because they always hold the same values.
 */
package app.config;

import app.di.definitions.ScreenActionHandler;

import app.error.handling.ErrorHandlers;

import coil.ImageLoader;

import app.core4.KoinServiceLocator;

import app.events7.EventListener;

import app.events7.TpmwEventController;

import app.localization2.TpmwBaseLocalization;

import app.ui.insets.StatusBarTheme;

import topmessage.TopMessageConfig;
import kotlin.jvm.internal.Intrinsics;

public final class TpmwConfig {
    public final KoinServiceLocator tpmwCoreDependency;
    public final ScreenActionHandler helpIntentFactory;
    public final ErrorHandlers errorHandling;
    public final TopMessageConfig topMessageConfig;
    public final EventListener eventEmitter;
    public final ImageLoader imageLoader;
    public final TpmwBaseLocalization baseLocalization;
    public final StatusBarTheme statusBarThemeForProminentToolbar;
    public final StatusBarTheme statusBarThemeForHeaderBackground;
    /** The prominent-toolbar status bar theme, under the names the screens read it by. */
    public final StatusBarTheme theme, themeSettings, statusBarTheme, app, savedStatePolicy, activityConfig, appConfig,
            savedStateConfig, registrationScreenConfig, settingsScreenConfig, presenterFactory, activitySettings, configuration;
    /** tpmwCoreDependency, under the names the screens read it by. */
    public final KoinServiceLocator component, coreApp, applicationComponent;

    /**
     * Intrinsics.areEqual makes the first seven comparisons null-safe; the two themes are compared
     * with equals and are never null when built by this constructor.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpmwConfig)) {
            return false;
        }

        TpmwConfig other = (TpmwConfig) obj;

        //noinspection SimplifiableIfStatement
        if (!Intrinsics.areEqual(tpmwCoreDependency, other.tpmwCoreDependency)) {
            return false;
        }
        if (!Intrinsics.areEqual(helpIntentFactory, other.helpIntentFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorHandling, other.errorHandling)) {
            return false;
        }
        // Each config gets its own new TopMessageConfig, so two configs built from the same
        // arguments are equal only if TopMessageConfig.equals treats those instances as equal.
        if (!Intrinsics.areEqual(topMessageConfig, other.topMessageConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventEmitter, other.eventEmitter)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageLoader, other.imageLoader)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseLocalization, other.baseLocalization)) {
            return false;
        }
        if (!statusBarThemeForProminentToolbar.equals(other.statusBarThemeForProminentToolbar)) {
            return false;
        }
        return statusBarThemeForHeaderBackground.equals(other.statusBarThemeForHeaderBackground);
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31 in field order. Only eventEmitter and
        // imageLoader are guarded against null, so a null locator, help handler, error handlers or
        // localization makes hashCode throw NullPointerException while equals still works.
        int result = tpmwCoreDependency.hashCode();
        result = 31 * result + helpIntentFactory.hashCode();
        result = 31 * result + errorHandling.hashCode();
        result = 31 * result + topMessageConfig.hashCode();
        result = 31 * result + (eventEmitter != null ? eventEmitter.hashCode() : 0);
        result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
        result = 31 * result + baseLocalization.hashCode();
        result = 31 * result + statusBarThemeForProminentToolbar.hashCode();
        result = 31 * result + statusBarThemeForHeaderBackground.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints as Config(...) rather than TpmwConfig and leaves out the alias fields.
        return "Config(" +
                "tpmwCoreDependency=" + tpmwCoreDependency +
                ", helpIntentFactory=" + helpIntentFactory +
                ", errorHandling=" + errorHandling +
                ", topMessageConfig=" + topMessageConfig +
                ", eventEmitter=" + eventEmitter +
                ", imageLoader=" + imageLoader +
                ", baseLocalization=" + baseLocalization +
                ", statusBarThemeForProminentToolbar=" + statusBarThemeForProminentToolbar +
                ", statusBarThemeForHeaderBackground=" + statusBarThemeForHeaderBackground +
                ')';
    }

    /**
     * imageLoader is not a parameter and stays null; eventEmitter accepts only a
     * TpmwEventController, stored under the wider EventListener type.
     */
    public TpmwConfig(
            KoinServiceLocator tpmwCoreDependency,
            ScreenActionHandler helpIntentFactory,
            ErrorHandlers errorHandling,
            TpmwEventController eventEmitter,
            TpmwBaseLocalization baseLocalization) {

        this.tpmwCoreDependency = tpmwCoreDependency;
        this.helpIntentFactory = helpIntentFactory;
        this.errorHandling = errorHandling;
        this.topMessageConfig = new TopMessageConfig();
        this.eventEmitter = eventEmitter;
        this.imageLoader = null;
        this.baseLocalization = baseLocalization;
        this.statusBarThemeForProminentToolbar = StatusBarTheme.NORMAL;
        this.statusBarThemeForHeaderBackground = StatusBarTheme.NORMAL;
        // Reads the field just set to NORMAL. This line must stay after that assignment, because
        // reading a blank final field before it is assigned does not compile.
        this.theme = this.themeSettings = this.statusBarTheme = this.app = this.savedStatePolicy = this.activityConfig
                = this.appConfig = this.savedStateConfig = this.registrationScreenConfig = this.settingsScreenConfig
                = this.presenterFactory = this.activitySettings = this.configuration = statusBarThemeForProminentToolbar;
        // Uses the parameter rather than the field, so its position among the assignments does not
        // matter.
        this.component = this.coreApp = this.applicationComponent = tpmwCoreDependency;
    }
}
