package tasks;

/**
 * Gives the id under which the SDK service is registered, or null while it is not registered
 * (ResourceSignerHelper reads it from the connection manager).
 */
public interface RegistrationSource {
    String getStringValue();
}
