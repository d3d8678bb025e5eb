/*
 * Empty generic interface with no methods; its type parameter must extend ListenerResult.
 */
package client.listeners;

public interface FailureListener<T extends ListenerResult>
{
}
