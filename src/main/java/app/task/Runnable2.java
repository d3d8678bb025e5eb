/*
 * Functional interface with one run method that takes and returns nothing.
 */
package app.task;

public interface Runnable2 {
    void run();
}
