/*
 * Holds the immutable inputs that ConfigManager reads while building its object graph, and gives
 * them value semantics. Two configs are equal when every field matches, and hashCode and toString
 * cover the same fields.
 */
package app.config2;

import app.core4.AppComponent;
import app.events5.EventRelay;
import app.sdk.settings.SdkComponents;
import app.text2.SpecialEffectsHelper;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class ServiceConfig {
    public final AppComponent coreDependency;
    public final Integer authExpiryTimeoutInSeconds;
    public final EventRelay notificationUi;
    public final SdkComponents pushNotificationSdk;
    public final String serviceId;
    public final boolean useLegacyRootCheck;

    public ServiceConfig(AppComponent appComponent, SdkComponents sdkComponents, String str, EventRelay eventRelay) {
        // Only serviceId is null-checked. The expiry is fixed at 5 * 60 = 300 seconds and
        // useLegacyRootCheck at true, and no constructor parameter can change either.
        Integer num = 5 * 60;
        Intrinsics.checkNotNullParameter(str, "serviceId");
        this.coreDependency = appComponent;
        this.pushNotificationSdk = sdkComponents;
        this.serviceId = str;
        this.notificationUi = eventRelay;
        this.authExpiryTimeoutInSeconds = num;
        this.useLegacyRootCheck = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig serviceConfig = (ServiceConfig) obj;
        // serviceId and the nullable expiry are compared with Intrinsics.areEqual, which treats
        // two nulls as equal. The other object fields are dereferenced directly, so a null
        // coreDependency, pushNotificationSdk or notificationUi throws NullPointerException.
        return this.coreDependency.equals(serviceConfig.coreDependency) && this.pushNotificationSdk.equals(serviceConfig.pushNotificationSdk) && Intrinsics.areEqual(this.serviceId, serviceConfig.serviceId) && this.notificationUi.equals(serviceConfig.notificationUi) && Intrinsics.areEqual(this.authExpiryTimeoutInSeconds, serviceConfig.authExpiryTimeoutInSeconds) && this.useLegacyRootCheck == serviceConfig.useLegacyRootCheck;
    }

    public final int hashCode() {
        // Fields are folded in with multiplier 31, and a null expiry contributes 0. Configs that
        // are equal under equals therefore produce the same hash.
        int hashCode = (this.pushNotificationSdk.hashCode() + (this.coreDependency.hashCode() * 31)) * 31;
        int c = StringBuilders.mixHash(hashCode, 31, this.serviceId);
        return Boolean.hashCode(this.useLegacyRootCheck) + ((((this.notificationUi.hashCode() + c) * 31) + (this.authExpiryTimeoutInSeconds == null ? 0 : this.authExpiryTimeoutInSeconds.hashCode())) * 31);
    }

    public final String toString() {
        // Several printed labels differ from the field names; for example, coreDependency is
        // printed as tpmwCoreDependency.
        StringBuilder sb = new StringBuilder("Config(tpmwCoreDependency=");
        sb.append(this.coreDependency);
        sb.append(", fcmPushNotificationSdk=");
        sb.append(this.pushNotificationSdk);
        sb.append(", serviceId=");
        sb.append(this.serviceId);
        sb.append(", transaktNotificationUi=");
        sb.append(this.notificationUi);
        sb.append(", authExpiryTimeoutInSeconds=");
        sb.append(this.authExpiryTimeoutInSeconds);
        sb.append(", useLegacyRootCheck=");
        return SpecialEffectsHelper.appendBooleanSuffix(sb, this.useLegacyRootCheck, ")");
    }
}
