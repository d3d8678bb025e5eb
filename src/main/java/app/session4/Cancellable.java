/*
 * Contract for work that can be cancelled and can report whether it was cancelled.
 */
package app.session4;

public interface Cancellable {

    void cancel();

    boolean isCancelled();
}
