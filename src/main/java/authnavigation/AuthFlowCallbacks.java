package authnavigation;

/**
 * Callbacks for the authentication result.
 */
public interface AuthFlowCallbacks {

    /**
     * Marker interfaces without methods. An implementer only declares which outcomes it handles.
     */
    interface SuccessListener {
    }

    interface ErrorListener {
    }

    interface CancelListener {
    }
}
