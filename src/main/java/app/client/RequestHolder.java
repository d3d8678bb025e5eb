package app.client;

/**
 * A client bound to a remote service; getService gives the service's interface.
 */
public interface RequestHolder {
    Object getService();
}
