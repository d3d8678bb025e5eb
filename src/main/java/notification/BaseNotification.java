package notification;

/** The AutoValue builder type that MutableTpmwNotification implements; its state is that class's fields. */
public abstract class BaseNotification {
}
