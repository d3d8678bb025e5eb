/*
 * Empty marker interface whose type argument must extend ListenerResult.
 */
package app.types;

import client.listeners.ListenerResult;

public interface BoundedMarker<T extends ListenerResult> {}
