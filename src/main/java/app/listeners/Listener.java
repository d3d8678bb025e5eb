/*
 * Empty marker interface holding an empty nested Callback2 interface.
 */
package app.listeners;

public interface Listener {

    interface Callback2 {
    }
}
