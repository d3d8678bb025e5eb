/*
 * Empty generic interface with no methods; its type parameter must extend ListenerResult.
 */
package client.listeners;

public interface CompleteListener<T extends ListenerResult>
{
}
