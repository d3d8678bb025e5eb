/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package app.work.runtime;

public final class SingletonHolder {
   public static final SingletonHolder instance = new SingletonHolder();
}
