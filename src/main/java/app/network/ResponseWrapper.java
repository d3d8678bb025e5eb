package app.network;

/**
 * Marks the payload types that the backend calls send and receive as JSON.
 */
public interface ResponseWrapper {
}
