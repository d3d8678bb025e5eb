/*
 * Holds seven authentication dependencies and gives them value semantics in the manner of a Kotlin
 * data class. equals, hashCode and toString also cover nine constant properties that have no
 * field: eight are null and one is true. These add fixed work to each method but never tell two
 * instances apart. Every stored field is dereferenced without a null check, so a null field in
 * this instance makes equals or hashCode throw NullPointerException.
 */
package app.di.auth;

import app.core4.AppComponent;

import app.auth8.RsaKeySupplier;

import app.mws.factory.ServicesProvider;

import app.events7.TpmwEventController;

import app.replacement.ReplacementConfig;

import common.DataClassHelpers;

import app.persistence.TransactionRepository;

import kotlin.jvm.internal.Intrinsics;

import com.albedor.tpmw.authentication.app.presentation.navigation.AuthFragmentFactoryProvider;

// aka Config
public final class AuthAppConfig {
    public final AppComponent tpmwCoreDependency;

    public final AuthFragmentFactoryProvider authNavigator;

    public final RsaKeySupplier credentialsEncrypterJweKeyProvider;

    public final ServicesProvider mwsDependency;

    public final TransactionRepository tpmwNotificationSdk;

    public final ReplacementConfig appAuthenticationConfig;

    public final TpmwEventController eventEmitter;

    public AuthAppConfig(
            final AppComponent tpmwCoreDependency,
            final AuthFragmentFactoryProvider authNavigator,
            final RsaKeySupplier credentialsEncrypterJweKeyProvider,
            final ServicesProvider mwsDependency,
            final TransactionRepository tpmwNotificationSdk,
            final ReplacementConfig appAuthenticationConfig,
            final TpmwEventController eventEmitter) {

        super();

        this.tpmwCoreDependency = tpmwCoreDependency;
        this.authNavigator = authNavigator;
        this.credentialsEncrypterJweKeyProvider = credentialsEncrypterJweKeyProvider;
        this.mwsDependency = mwsDependency;
        this.tpmwNotificationSdk = tpmwNotificationSdk;
        this.appAuthenticationConfig = appAuthenticationConfig;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Two configs are equal when all seven stored fields are equal by their own equals, compared
     * in declaration order; the first mismatch returns false without checking the rest.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof AuthAppConfig)) return false;

        AuthAppConfig that = ((AuthAppConfig) other);

        if (!this.tpmwCoreDependency.equals(that.tpmwCoreDependency))
            return false;
        if (!this.authNavigator.equals(that.authNavigator))
            return false;
        if (!this.credentialsEncrypterJweKeyProvider.equals(that.credentialsEncrypterJweKeyProvider))
            return false;
        if (!this.mwsDependency.equals(that.mwsDependency))
            return false;
        if (!this.tpmwNotificationSdk.equals(that.tpmwNotificationSdk))
            return false;

        // the properties that are always null
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!Intrinsics.areEqual((Object) null, null))
            return false;

        // Each null-to-null comparison above is true, so equality rests only on the seven stored
        // fields.
        if (!this.appAuthenticationConfig.equals(that.appAuthenticationConfig))
            return false;
        if (!this.eventEmitter.equals(that.eventEmitter))
            return false;

        return true;
    }

    /**
     * Chains the stored fields' hash codes with the usual 31 multiplier, so equal configs give
     * equal hashes as equals requires. Trace with core hash 1 and navigator hash 2: after the
     * first line result is 31, and after the second it is (2 + 31) * 31 = 1023.
     */
    @Override
    public final int hashCode() {
        int result = this.tpmwCoreDependency.hashCode() * 31;
        result = (this.authNavigator.hashCode() + result) * 31;
        result = (this.credentialsEncrypterJweKeyProvider.hashCode() + result) * 31;
        result = (this.mwsDependency.hashCode() + result) * 31;
        // the constant properties are folded in here
        result = DataClassHelpers.hashWithFlag(true, (this.tpmwNotificationSdk.hashCode() + result) * 961, -1807454463);
        result = (this.appAuthenticationConfig.hashCode() + result) * 31;
        // The last field is added without a further multiply.
        return this.eventEmitter.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        // The output is labelled Config rather than with the class name.
        builder.append("Config(");
        builder.append("tpmwCoreDependency=");
        // StringBuilder.append prints a null field as null rather than throwing.
        builder.append(this.tpmwCoreDependency);
        builder.append(", ");

        builder.append("authNavigator=");
        builder.append(this.authNavigator);
        builder.append(", ");

        builder.append("credentialsEncrypterJweKeyProvider=");
        builder.append(this.credentialsEncrypterJweKeyProvider);
        builder.append(", ");

        builder.append("mwsDependency=");
        builder.append(this.mwsDependency);
        builder.append(", ");

        builder.append("tpmwNotificationSdk=");
        builder.append(this.tpmwNotificationSdk);
        builder.append(", ");

        // The constant properties print as fixed text in the same name=value form as stored ones,
        // between the notification SDK and the application config.
        builder.append("biometricsPayloadProvider=null");
        builder.append(", ");

        builder.append("invalidateKeysByBiometricEnrollmentOnDevice=true");
        builder.append(", ");

        builder.append("lockscreenPayloadProvider=null");
        builder.append(", ");

        builder.append("devicePayloadProvider=null");
        builder.append(", ");

        builder.append("identifiersTransformer=null");
        builder.append(", ");

        builder.append("identifiersAuthFlowConfig=null");
        builder.append(", ");

        builder.append("secretsTransformer=null");
        builder.append(", ");

        builder.append("pushAuthTimingConfig=null");
        builder.append(", ");

        builder.append("customAuthFlowBackgroundHandler=null");
        builder.append(", ");

        builder.append("appAuthenticationConfig=");
        builder.append(this.appAuthenticationConfig);
        builder.append(", ");

        builder.append("eventEmitter=");
        builder.append(this.eventEmitter);

        builder.append(")");
        return builder.toString();
    }
}
