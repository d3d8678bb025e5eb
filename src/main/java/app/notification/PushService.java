package app.notification;

/**
 * The push service a PushConfig registers with. Only Firebase Cloud Messaging is supported.
 */
public enum PushService {
    FIREBASE_CLOUD_MESSAGING
}
