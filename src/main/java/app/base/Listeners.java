/*
 * Groups listener interfaces; MessageListener receives a single String message.
 */
package app.base;

public interface Listeners {

    public interface MessageListener {

        public abstract void onMessage(String message);
    }
}
