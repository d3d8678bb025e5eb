/*
 * Value holding the application id and token for push registration. The service is always Firebase
 * Cloud Messaging, so only appId and token tell two configs apart. The fixed service still appears
 * in hashCode and toString.
 */
package app.notification;

import TextUtils2.MessageFormatter;

import app.helpers.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PushConfig {
    public final String appId;
    public final String token;

    public PushConfig(String appId, String token) {
        PushService service = PushService.FIREBASE_CLOUD_MESSAGING;
        // Both values must be non-null, because checkNotNullParameter throws a
        // NullPointerException for null.
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(token, "token");
        this.appId = appId;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushConfig)) {
            return false;
        }
        PushConfig pushConfig = (PushConfig) obj;
        pushConfig.getClass();
        if (PushService.FIREBASE_CLOUD_MESSAGING != PushService.FIREBASE_CLOUD_MESSAGING) {
            return false;
        }
        // Configs are equal only when both appId and token match.
        if (Intrinsics.areEqual(this.appId, pushConfig.appId)) {
            return Intrinsics.areEqual(this.token, pushConfig.token);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The token hash is added to the combined hash of the fixed service and appId.
        return this.token.hashCode() + StringBuilders.combineHash(PushService.FIREBASE_CLOUD_MESSAGING.hashCode() * 31, 31, this.appId);
    }

    @Override
    public final String toString() {
        // The result reads PushConfig(service=..., appId=..., token=...).
        return MessageFormatter.appendWith(new StringBuilder("PushConfig(service=").append(PushService.FIREBASE_CLOUD_MESSAGING).append(", appId=").append(this.appId).append(", token="), this.token, ")");
    }
}
