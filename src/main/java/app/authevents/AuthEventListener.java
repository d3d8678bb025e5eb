package app.authevents;

/**
 * Marks the observable that an AuthSession reports its authentication events to; AuthLaunchState
 * is the one the app creates.
 */
public interface AuthEventListener {
}
