/*
 * Empty generic interface with no methods; its type parameter must extend ListenerResult.
 */
package client.listeners;

public interface TaskListener<T extends ListenerResult>
{
}
